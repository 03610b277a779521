/*
 * Hands ARouter its one route-group entry: loadInto puts the group name "app" with the class
 * ARouter$$Group$$app into the map the router passes in.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Every route of the app is in the one group "app", loaded on the first navigation to it.
    routes.put("app", ARouter$$Group$$app.class);
  }
}
