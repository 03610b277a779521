/*
 * Wraps a layout whose root is a TextView: inflate creates it, and bind checks it and casts it to
 * TextView.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvidor.matchat.R;

/**
 * Binds layout_tv_top, a single TextView at the top of a page. It has no child views, so the
 * root is its only reference.
 */
public final class LayoutTvTopBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutTvTopBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTvTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTvTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; parent is used only to build its layout params, and addView
    // below attaches it when asked.
    View root = inflater.inflate(R.layout.layout_tv_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTvTopBinding bind(@NonNull View rootView) {
    // A null view would otherwise pass the cast below and leave getRoot returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any root that is not a TextView throws ClassCastException here.
    return new LayoutTvTopBinding((TextView) rootView);
  }
}
