/*
 * Inflates the dialog_free_call layout and keeps typed references to its root LinearLayout and
 * three child views. Both inflate overloads end in bind, which can also be called on a view that
 * was already inflated. bind checks every required child before it builds the object, so no field
 * of a returned instance is null.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;

/**
 * Instances come only from bind, through the private constructor, and their fields never change
 * afterwards.
 */
public final class DialogFreeCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvMomentTips;

  @NonNull
  public final TextView tvSure;

  private DialogFreeCallBinding(@NonNull LinearLayout rootView, @NonNull ImageView tvClose,
      @NonNull TextView tvMomentTips, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvMomentTips = tvMomentTips;
    this.tvSure = tvSure;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attachToParent is true, so the parent only supplies layout
    // parameters. The addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_free_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeCallBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so the error names the first view that is absent, e.g.
    // "com.fenvidor.matchat:id/tv_close".
    missingId: {
      id = R.id.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_moment_tips;
      TextView tvMomentTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMomentTips == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new DialogFreeCallBinding((LinearLayout) rootView, tvClose, tvMomentTips, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
