/*
 * Typed holder for a ConstraintLayout, an ImageView and a TextView. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.zimkit_layout_toast, and bind wraps a view that
 * has already been inflated. The short overloads pass DataBindingUtil.getDefaultComponent(). The
 * data-binding runtime picks the concrete subclass, so these static factories are the way to
 * obtain an instance.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.matchat.R;

/**
 * Abstract data-binding class for zimkit_layout_toast. Its views: clContent, ivTip, tvTip.
 * Instances come from inflateInternal or bind, not from direct construction.
 */
public abstract class ZimkitLayoutToastBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final TextView tvTip;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view references
   * are final, so they are set once here and never reassigned.
   */
  protected ZimkitLayoutToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ImageView ivTip, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivTip = ivTip;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ZimkitLayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root at once. With false, root only supplies
    // layout params and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZimkitLayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZimkitLayoutToastBinding>inflateInternal(inflater, R.layout.zimkit_layout_toast, root, attachToRoot, component);
  }

  @NonNull
  public static ZimkitLayoutToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZimkitLayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the new root view gets no parent layout params, and the
    // caller must add it to a container.
    return ViewDataBinding.<ZimkitLayoutToastBinding>inflateInternal(inflater, R.layout.zimkit_layout_toast, null, false, component);
  }

  @NonNull
  public static ZimkitLayoutToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZimkitLayoutToastBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from zimkit_layout_toast.
    return (ZimkitLayoutToastBinding)bind(component, view, R.layout.zimkit_layout_toast);
  }
}
