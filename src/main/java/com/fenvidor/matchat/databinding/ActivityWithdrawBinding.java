/*
 * Holds direct references to the views of the withdrawal form, so callers can read and set them
 * without repeated lookups. Callers get an instance from an inflate method, which turns the layout
 * into views and passes the root to bind, or they call bind on a tree that is already inflated.
 * bind looks up fifteen child views by ID and throws a NullPointerException naming the first one
 * it cannot find. Otherwise it passes every view to the private constructor, so a binding never
 * exists with a null field, and its references never change afterwards.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;

/**
 * Views of activity_withdraw: the amount, the payee and bank fields, and the last-used account.
 */
public final class ActivityWithdrawBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the view it receives to LinearLayout, so the layout's top element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddressCity;

  @NonNull
  public final EditText etAddressCountry;

  @NonNull
  public final EditText etAddressStateProvince;

  @NonNull
  public final EditText etBankNameContent;

  @NonNull
  public final EditText etBeneficiaryBankContent;

  /**
   * Amount input. Nothing here parses or limits its text, so checking the amount is left to the
   * caller.
   */
  @NonNull
  public final EditText etEditMoney;

  @NonNull
  public final EditText etFirstNameContent;

  @NonNull
  public final EditText etLastNameContent;

  @NonNull
  public final LinearLayout llLastWithdraw;

  @NonNull
  public final LinearLayout llTopTips;

  @NonNull
  public final TextView tvLastWithdraw;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawAll;

  @NonNull
  public final TextView tvWithdrawCan;

  @NonNull
  public final TextView tvWithdrawCountry;

  /**
   * Private, so a binding can only be built through bind, after every argument has been found and
   * checked for null.
   */
  private ActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddressCity,
      @NonNull EditText etAddressCountry, @NonNull EditText etAddressStateProvince,
      @NonNull EditText etBankNameContent, @NonNull EditText etBeneficiaryBankContent,
      @NonNull EditText etEditMoney, @NonNull EditText etFirstNameContent,
      @NonNull EditText etLastNameContent, @NonNull LinearLayout llLastWithdraw,
      @NonNull LinearLayout llTopTips, @NonNull TextView tvLastWithdraw,
      @NonNull TextView tvWithdraw, @NonNull TextView tvWithdrawAll,
      @NonNull TextView tvWithdrawCan, @NonNull TextView tvWithdrawCountry) {
    this.rootView = rootView;
    this.etAddressCity = etAddressCity;
    this.etAddressCountry = etAddressCountry;
    this.etAddressStateProvince = etAddressStateProvince;
    this.etBankNameContent = etBankNameContent;
    this.etBeneficiaryBankContent = etBeneficiaryBankContent;
    this.etEditMoney = etEditMoney;
    this.etFirstNameContent = etFirstNameContent;
    this.etLastNameContent = etLastNameContent;
    this.llLastWithdraw = llLastWithdraw;
    this.llTopTips = llTopTips;
    this.tvLastWithdraw = tvLastWithdraw;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawAll = tvWithdrawAll;
    this.tvWithdrawCan = tvWithdrawCan;
    this.tvWithdrawCountry = tvWithdrawCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was passed to bind. When the tree was inflated without a parent, this
    // is the view to attach.
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive the root's layout parameters from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches afterwards. With true, the inflater
    // would return the parent instead of the layout root, and bind would search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Always holds the ID of the latest lookup, so after a break it names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this block to the error path below, and only reaching its
    // end returns a binding. Lookups run in this order, so if both et_address_city and tv_withdraw
    // are absent, only et_address_city is reported.
    missingId: {
      id = R.id.et_address_city;
      // findChildViewById searches the descendants of rootView and returns null when none of them
      // has this ID.
      EditText etAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (etAddressCity == null) {
        break missingId;
      }

      id = R.id.et_address_country;
      EditText etAddressCountry = ViewBindings.findChildViewById(rootView, id);
      if (etAddressCountry == null) {
        break missingId;
      }

      id = R.id.et_address_state_province;
      EditText etAddressStateProvince = ViewBindings.findChildViewById(rootView, id);
      if (etAddressStateProvince == null) {
        break missingId;
      }

      id = R.id.et_bank_name_content;
      EditText etBankNameContent = ViewBindings.findChildViewById(rootView, id);
      if (etBankNameContent == null) {
        break missingId;
      }

      id = R.id.et_beneficiary_bank_content;
      EditText etBeneficiaryBankContent = ViewBindings.findChildViewById(rootView, id);
      if (etBeneficiaryBankContent == null) {
        break missingId;
      }

      id = R.id.et_edit_money;
      EditText etEditMoney = ViewBindings.findChildViewById(rootView, id);
      if (etEditMoney == null) {
        break missingId;
      }

      id = R.id.et_first_name_content;
      EditText etFirstNameContent = ViewBindings.findChildViewById(rootView, id);
      if (etFirstNameContent == null) {
        break missingId;
      }

      id = R.id.et_last_name_content;
      EditText etLastNameContent = ViewBindings.findChildViewById(rootView, id);
      if (etLastNameContent == null) {
        break missingId;
      }

      id = R.id.ll_last_withdraw;
      LinearLayout llLastWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (llLastWithdraw == null) {
        break missingId;
      }

      id = R.id.ll_top_tips;
      LinearLayout llTopTips = ViewBindings.findChildViewById(rootView, id);
      if (llTopTips == null) {
        break missingId;
      }

      id = R.id.tv_last_withdraw;
      TextView tvLastWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvLastWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_all;
      TextView tvWithdrawAll = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAll == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_can;
      TextView tvWithdrawCan = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawCan == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_country;
      TextView tvWithdrawCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawCountry == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. No partly filled
      // binding is ever returned.
      return new ActivityWithdrawBinding((LinearLayout) rootView, etAddressCity, etAddressCountry,
          etAddressStateProvince, etBankNameContent, etBeneficiaryBankContent, etEditMoney,
          etFirstNameContent, etLastNameContent, llLastWithdraw, llTopTips, tvLastWithdraw,
          tvWithdraw, tvWithdrawAll, tvWithdrawCan, tvWithdrawCountry);
    }
    // getResourceName gives the package:type/entry form, so a missing et_edit_money produces a
    // message ending in id/et_edit_money.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers are not forced to handle it. A layout that lacks any
    // bound view fails on its first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
