/*
 * Wraps the dialog_withdraw_desc layout in typed fields: a LinearLayout root, a RelativeLayout and
 * an ImageView. The root is exposed twice, as getRoot and as llLayout. Both inflate methods end in
 * bind, which finds the two children and then calls the private constructor. bind throws when
 * either child is missing.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;

public final class DialogWithdrawDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is the same object as rootView, since bind casts the root itself into it.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ImageView tvFastDone;

  private DialogWithdrawDescBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLayout,
      @NonNull RelativeLayout rlTop, @NonNull ImageView tvFastDone) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.rlTop = rlTop;
    this.tvFastDone = tvFastDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only after inflating, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_withdraw_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawDescBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    LinearLayout llLayout = (LinearLayout) rootView;

    // llLayout is taken from the root directly, not looked up. The cast runs before any child
    // check, so a root that is not a LinearLayout throws ClassCastException even when both
    // children exist.
    int id;
    missingId: {
      // rl_top is checked before tv_fast_done. If both were absent, only rl_top would be named in
      // the error.
      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_fast_done;
      ImageView tvFastDone = ViewBindings.findChildViewById(rootView, id);
      if (tvFastDone == null) {
        break missingId;
      }

      return new DialogWithdrawDescBinding((LinearLayout) rootView, llLayout, rlTop, tvFastDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
