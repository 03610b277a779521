/*
 * Inflates the dialog_gift layout and wraps its root LinearLayout together with eight child views,
 * among them a Banner with its CircleIndicator, an avatar image and two text views. inflate builds
 * the view tree and hands it to bind. bind looks each child up by id and constructs the holder
 * only once all eight are found; otherwise it throws, naming the first missing id.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

/**
 * Every field is assigned once in the private constructor, which only bind calls, after all
 * lookups have succeeded.
 */
public final class DialogGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerGift;

  @NonNull
  public final CircleIndicator indicatorGift;

  @NonNull
  public final FrameLayout layoutGift;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final ShapeableImageView sivUserAvatar;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWalletValue;

  private DialogGiftBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerGift,
      @NonNull CircleIndicator indicatorGift, @NonNull FrameLayout layoutGift,
      @NonNull LinearLayout llMoney, @NonNull LinearLayout llRecharge,
      @NonNull ShapeableImageView sivUserAvatar, @NonNull TextView tvUserName,
      @NonNull TextView tvWalletValue) {
    this.rootView = rootView;
    this.bannerGift = bannerGift;
    this.indicatorGift = indicatorGift;
    this.layoutGift = layoutGift;
    this.llMoney = llMoney;
    this.llRecharge = llRecharge;
    this.sivUserAvatar = sivUserAvatar;
    this.tvUserName = tvUserName;
    this.tvWalletValue = tvWalletValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; false keeps the inflater from attaching, and the parent
    // only supplies layout parameters. Attaching happens on the next lines, so a null parent with
    // attachToParent true fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this labeled block with id still set to that lookup, so the later
    // checks are skipped. For example, a layout lacking both ll_money and tv_user_name reports
    // only ll_money, which is the fourth check.
    missingId: {
      id = R.id.banner_gift;
      // The target type comes from the variable. If the view under this id is of another class,
      // the assignment throws ClassCastException rather than breaking out.
      Banner bannerGift = ViewBindings.findChildViewById(rootView, id);
      if (bannerGift == null) {
        break missingId;
      }

      id = R.id.indicator_gift;
      CircleIndicator indicatorGift = ViewBindings.findChildViewById(rootView, id);
      if (indicatorGift == null) {
        break missingId;
      }

      id = R.id.layout_gift;
      FrameLayout layoutGift = ViewBindings.findChildViewById(rootView, id);
      if (layoutGift == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_recharge;
      LinearLayout llRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.siv_user_avatar;
      ShapeableImageView sivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_wallet_value;
      TextView tvWalletValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletValue == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a LinearLayout; binding any other root type
      // throws ClassCastException here, after all child checks have passed.
      return new DialogGiftBinding((LinearLayout) rootView, bannerGift, indicatorGift, layoutGift,
          llMoney, llRecharge, sivUserAvatar, tvUserName, tvWalletValue);
    }
    // getResourceName yields "package:type/entry", e.g. "com.fenvidor.matchat:id/banner_gift",
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
