/*
 * Gives typed access to the eight required child views of the item_withdraw_detail layout, whose
 * root is a ConstraintLayout. Either inflate overload builds the tree and passes its root to bind.
 * bind looks up the image view and seven text views in a fixed order and calls the private
 * constructor only after all are found, so no instance exists with a missing view. The root is
 * returned by getRoot and is not one of the looked-up views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;

public final class ItemWithdrawDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWithdrawTips;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWithdrawBalance;

  @NonNull
  public final TextView tvWithdrawCoin;

  @NonNull
  public final TextView tvWithdrawMoney;

  @NonNull
  public final TextView tvWithdrawStatus;

  @NonNull
  public final TextView tvWithdrawTo;

  private ItemWithdrawDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWithdrawTips, @NonNull TextView tvCreateTime,
      @NonNull TextView tvUserName, @NonNull TextView tvWithdrawBalance,
      @NonNull TextView tvWithdrawCoin, @NonNull TextView tvWithdrawMoney,
      @NonNull TextView tvWithdrawStatus, @NonNull TextView tvWithdrawTo) {
    this.rootView = rootView;
    this.ivWithdrawTips = ivWithdrawTips;
    this.tvCreateTime = tvCreateTime;
    this.tvUserName = tvUserName;
    this.tvWithdrawBalance = tvWithdrawBalance;
    this.tvWithdrawCoin = tvWithdrawCoin;
    this.tvWithdrawMoney = tvWithdrawMoney;
    this.tvWithdrawStatus = tvWithdrawStatus;
    this.tvWithdrawTo = tvWithdrawTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the returned view is always the layout
    // root. It is added to parent afterwards only when attachToParent is true, which then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_withdraw_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawDetailBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing required view.
    int id;
    missingId: {
      // Lookups run in a fixed order and each one sets id before searching, so a failure reports
      // the first absent view. For example, if the icon exists but tv_create_time does not, the
      // error names tv_create_time.
      id = R.id.iv_withdraw_tips;
      ImageView ivWithdrawTips = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawTips == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_balance;
      TextView tvWithdrawBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawBalance == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_coin;
      TextView tvWithdrawCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawCoin == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_money;
      TextView tvWithdrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawMoney == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_status;
      TextView tvWithdrawStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawStatus == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_to;
      TextView tvWithdrawTo = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTo == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all eight lookups succeed, so a root of
      // another type surfaces as a ClassCastException rather than the missing-view error.
      return new ItemWithdrawDetailBinding((ConstraintLayout) rootView, ivWithdrawTips,
          tvCreateTime, tvUserName, tvWithdrawBalance, tvWithdrawCoin, tvWithdrawMoney,
          tvWithdrawStatus, tvWithdrawTo);
    }
    // getResourceName turns the numeric id into its package:type/entry name, and the thrown
    // NullPointerException carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
