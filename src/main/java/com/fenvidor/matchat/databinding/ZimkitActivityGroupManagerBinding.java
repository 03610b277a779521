/*
 * Provides typed static factories that inflate zimkit_activity_group_manager or bind an already
 * inflated view of it. The shorter overloads take DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated versions. Those versions pass R.layout.zimkit_activity_group_manager
 * to ViewDataBinding.inflateInternal or to ViewDataBinding.bind. The outcome is cast to this class
 * for callers.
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

/**
 * Abstract data-binding class for zimkit_activity_group_manager, a layout with no bound views or variables.
 * Instances come from inflateInternal or bind, not from direct construction.
 */
public abstract class ZimkitActivityGroupManagerBinding extends ViewDataBinding {
  /**
   * The local field count from the subclass sets how many observer slots ViewDataBinding keeps.
   */
  protected ZimkitActivityGroupManagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ZimkitActivityGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, provides layout params, and attachToRoot true adds the new view as its
    // child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZimkitActivityGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZimkitActivityGroupManagerBinding>inflateInternal(inflater, R.layout.zimkit_activity_group_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ZimkitActivityGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZimkitActivityGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the caller attaches the returned root and
    // its layout_ attributes are not resolved here.
    return ViewDataBinding.<ZimkitActivityGroupManagerBinding>inflateInternal(inflater, R.layout.zimkit_activity_group_manager, null, false, component);
  }

  @NonNull
  public static ZimkitActivityGroupManagerBinding bind(@NonNull View view) {
    // Works only for views inflated from this layout, since the overload below casts the result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZimkitActivityGroupManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from zimkit_activity_group_manager.
    return (ZimkitActivityGroupManagerBinding)bind(component, view, R.layout.zimkit_activity_group_manager);
  }
}
