/*
 * Registers RouteInterceptor for the "app" module by putting its class, not an instance, into the
 * caller's map under key 1, its interceptor priority.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.fenvidor.matchat.scheme.RouteInterceptor;

import java.util.Map;

public class ARouter$$Interceptors$$app implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(1, RouteInterceptor.class);
  }
}
