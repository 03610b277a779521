/*
 * Abstract data-binding base for R.layout.send_call_layout; the concrete object comes from the
 * data binding library rather than from this class. The non-deprecated inflate and bind overloads
 * pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Those counterparts
 * call ViewDataBinding.inflateInternal or bind with the layout id. The class declares no view
 * fields of its own.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.matchat.R;

public abstract class SendCallLayoutBinding extends ViewDataBinding {
  protected SendCallLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SendCallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SendCallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SendCallLayoutBinding>inflateInternal(inflater, R.layout.send_call_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SendCallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SendCallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false are passed, so the result is never attached and gets no parent layout
    // params.
    return ViewDataBinding.<SendCallLayoutBinding>inflateInternal(inflater, R.layout.send_call_layout, null, false, component);
  }

  @NonNull
  public static SendCallLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SendCallLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library's bind returns a SendCallLayoutBinding for this layout id.
    return (SendCallLayoutBinding)bind(component, view, R.layout.send_call_layout);
  }
}
