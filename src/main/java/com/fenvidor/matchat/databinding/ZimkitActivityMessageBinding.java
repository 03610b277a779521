/*
 * Exposes typed references to the title bar and message container of the message screen, along
 * with static entry points that inflate or bind it through the data binding library. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.zimkit_activity_message. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The class is
 * abstract, and each method returns the concrete binding the library creates for that layout, cast
 * to this type.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.matchat.R;
import com.fenvidor.matchat.zego.common.components.widget.TitleBar;

public abstract class ZimkitActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fraMessage;

  @NonNull
  public final TitleBar titleBar;

  /**
   * _localFieldCount is the number of observable fields the concrete binding watches. The two
   * views arrive already found, so this constructor only stores them.
   */
  protected ZimkitActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fraMessage, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fraMessage = fraMessage;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ZimkitActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZimkitActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ZimkitActivityMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zimkit_activity_message, root, attachToRoot, component);
  }

  @NonNull
  public static ZimkitActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZimkitActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is returned detached and gets no parent
    // layout params.
    return (ZimkitActivityMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zimkit_activity_message, null, false, component);
  }

  public static ZimkitActivityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZimkitActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's bind for an existing view, which expects that view to have been
    // inflated from this layout. The cast assumes the binding created for it is of this type.
    return (ZimkitActivityMessageBinding)bind(component, view, R.layout.zimkit_activity_message);
  }
}
