/*
 * Binds the item_vip_goods layout, which exposes the same set of views as the big variant: an
 * inner ConstraintLayout and four text views under a ConstraintLayout root. inflate produces the
 * tree and delegates to bind. bind searches for each child by id, stops at the first one not found
 * and throws. Otherwise it passes all five to the private constructor.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;

public final class ItemVipGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by the ll_layout id, distinct from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout llLayout;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceActivity;

  @NonNull
  public final TextView tvVipDiscount;

  @NonNull
  public final TextView tvVipNum;

  private ItemVipGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llLayout, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceActivity, @NonNull TextView tvVipDiscount,
      @NonNull TextView tvVipNum) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.tvPrice = tvPrice;
    this.tvPriceActivity = tvPriceActivity;
    this.tvVipDiscount = tvVipDiscount;
    this.tvVipNum = tvVipNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup is preceded by storing its id, so when one fails and control breaks out, id
    // identifies that first missing view.
    missingId: {
      id = R.id.ll_layout;
      ConstraintLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_activity;
      TextView tvPriceActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceActivity == null) {
        break missingId;
      }

      id = R.id.tv_vip_discount;
      TextView tvVipDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDiscount == null) {
        break missingId;
      }

      id = R.id.tv_vip_num;
      TextView tvVipNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVipNum == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ItemVipGoodsBinding((ConstraintLayout) rootView, llLayout, tvPrice, tvPriceActivity,
          tvVipDiscount, tvVipNum);
    }
    // The missing view is reported by resource name, looked up from the stored id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
