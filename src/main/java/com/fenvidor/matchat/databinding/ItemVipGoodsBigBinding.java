/*
 * Binds the views of the item_vip_goods_big layout: a ConstraintLayout root holding an inner
 * ConstraintLayout and four text views. The inflate overloads create the tree and call bind. bind
 * looks up the five children by id in a fixed order and builds the binding through the private
 * constructor only if all were found. A missing view ends in a NullPointerException naming its id.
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

public final class ItemVipGoodsBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id under the root, so it is a separate view from rootView even though both are
   * ConstraintLayouts.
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

  private ItemVipGoodsBigBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemVipGoodsBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipGoodsBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent; addView below does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip_goods_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipGoodsBigBinding bind(@NonNull View rootView) {
    int id;
    // Since id is assigned before each lookup, breaking out leaves the id of the first missing
    // view in the order ll_layout, tv_price, tv_price_activity, tv_vip_discount, tv_vip_num.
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

      return new ItemVipGoodsBigBinding((ConstraintLayout) rootView, llLayout, tvPrice,
          tvPriceActivity, tvVipDiscount, tvVipNum);
    }
    // getResourceName gives a readable name for the message instead of the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
