/*
 * Gives typed access to the seven TextViews of the dialog_recharge_activity layout under a
 * LinearLayout root. Either inflate overload creates the layout and passes its root to bind, and
 * bind can also be called on an existing view. bind looks up each TextView in field order and
 * builds the instance only when all seven are present. Otherwise it throws a NullPointerException
 * carrying the resource name of the first one it could not find.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;

public final class DialogRechargeActivityBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the public fields are the children, and this is the container
   * they were found under.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvActivityPrice;

  @NonNull
  public final TextView tvConfirmPayment;

  @NonNull
  public final TextView tvPayAgree;

  @NonNull
  public final TextView tvPayTypeChange;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceCurrency;

  @NonNull
  public final TextView tvUserBalance;

  /**
   * Every parameter is already non-null when this runs, because bind breaks out before the
   * constructor call on any failed lookup.
   */
  private DialogRechargeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvActivityPrice, @NonNull TextView tvConfirmPayment,
      @NonNull TextView tvPayAgree, @NonNull TextView tvPayTypeChange, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceCurrency, @NonNull TextView tvUserBalance) {
    this.rootView = rootView;
    this.tvActivityPrice = tvActivityPrice;
    this.tvConfirmPayment = tvConfirmPayment;
    this.tvPayAgree = tvPayAgree;
    this.tvPayTypeChange = tvPayTypeChange;
    this.tvPrice = tvPrice;
    this.tvPriceCurrency = tvPriceCurrency;
    this.tvUserBalance = tvUserBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the layout is created standalone, and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the root resolve its layout_ attributes against that container even
    // though the root is not attached yet.
    View root = inflater.inflate(R.layout.dialog_recharge_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // If, say, tv_price and tv_user_balance are both missing, the first four checks pass, the
      // fifth breaks, and the message names tv_price.
      id = R.id.tv_activity_price;
      TextView tvActivityPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityPrice == null) {
        break missingId;
      }

      id = R.id.tv_confirm_payment;
      TextView tvConfirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPayment == null) {
        break missingId;
      }

      id = R.id.tv_pay_agree;
      TextView tvPayAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAgree == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_change;
      TextView tvPayTypeChange = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeChange == null) {
        break missingId;
      }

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

      id = R.id.tv_user_balance;
      TextView tvUserBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBalance == null) {
        break missingId;
      }

      return new DialogRechargeActivityBinding((LinearLayout) rootView, tvActivityPrice,
          tvConfirmPayment, tvPayAgree, tvPayTypeChange, tvPrice, tvPriceCurrency, tvUserBalance);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
