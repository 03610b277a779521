/*
 * Wraps the inflated item_wallet_goods_dialog layout in typed view references. inflate builds the
 * view tree and hands its root to bind, which finds each required child by id and passes them to
 * the private constructor, so every instance holds non-null views. A missing child makes bind
 * throw before any instance exists.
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

public final class ItemWalletGoodsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPayTypeIcon;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceCurrency;

  private ItemWalletGoodsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPayTypeIcon, @NonNull LinearLayout llLayout, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceCurrency) {
    this.rootView = rootView;
    this.ivPayTypeIcon = ivPayTypeIcon;
    this.llLayout = llLayout;
    this.tvPrice = tvPrice;
    this.tvPriceCurrency = tvPriceCurrency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletGoodsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletGoodsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while leaving attachment to the check below. When attachToParent is true the parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_wallet_goods_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletGoodsDialogBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing required view.
    int id;
    missingId: {
      id = R.id.iv_pay_type_icon;
      ImageView ivPayTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayTypeIcon == null) {
        break missingId;
      }

      // The root itself serves as llLayout, so llLayout and getRoot() return the same
      // LinearLayout, and no child lookup is made for it.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_currency;
      TextView tvPriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCurrency == null) {
        break missingId;
      }

      return new ItemWalletGoodsDialogBinding((LinearLayout) rootView, ivPayTypeIcon, llLayout,
          tvPrice, tvPriceCurrency);
    }
    // Here id still holds the last id tried, so the message names the first missing view. For
    // example, a layout that has iv_pay_type_icon but lacks tv_price yields a name ending in
    // id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
