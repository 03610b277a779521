/*
 * Inflates the dialog_match_vip layout and holds its root LinearLayout together with a
 * LinearLayout child, an image view and three text views. Both inflate overloads delegate to bind,
 * which checks the five ids in turn and constructs the holder only when each one resolves. A
 * missing view ends in a NullPointerException that names it.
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
 * The private constructor is reached only from bind, so every public field is non-null and fixed
 * for the life of the object.
 */
public final class DialogMatchVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llUserLayout;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvVipDiscount;

  @NonNull
  public final TextView tvVipDiscountSmall;

  private DialogMatchVipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llUserLayout, @NonNull ImageView tvClose, @NonNull TextView tvSure,
      @NonNull TextView tvVipDiscount, @NonNull TextView tvVipDiscountSmall) {
    this.rootView = rootView;
    this.llUserLayout = llUserLayout;
    this.tvClose = tvClose;
    this.tvSure = tvSure;
    this.tvVipDiscount = tvVipDiscount;
    this.tvVipDiscountSmall = tvVipDiscountSmall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMatchVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMatchVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, addView below
    // attaches instead and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_match_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMatchVipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first failure. If tv_close and tv_vip_discount are both missing, id
    // still holds tv_close, the second check, when the block is left.
    missingId: {
      id = R.id.ll_user_layout;
      LinearLayout llUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (llUserLayout == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_vip_discount;
      TextView tvVipDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDiscount == null) {
        break missingId;
      }

      id = R.id.tv_vip_discount_small;
      TextView tvVipDiscountSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDiscountSmall == null) {
        break missingId;
      }

      return new DialogMatchVipBinding((LinearLayout) rootView, llUserLayout, tvClose, tvSure,
          tvVipDiscount, tvVipDiscountSmall);
    }
    // Converts the id to its "package:id/entry" name, e.g.
    // "com.fenvidor.matchat:id/tv_vip_discount_small".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
