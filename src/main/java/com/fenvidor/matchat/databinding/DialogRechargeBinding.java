/*
 * Binds the recharge dialog: a list of coin packages, a list of payment types, the user's balance
 * and the navigation icons between the two pages. inflate creates the tree and passes its root to
 * bind. bind resolves nine views by ID in a fixed order and throws a NullPointerException naming
 * the first one missing. Otherwise it returns a binding rooted at a RelativeLayout. The binding
 * holds only references. Which page is visible, what the lists contain and what the balance reads
 * are all left to the caller.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;

/**
 * Views of dialog_recharge: the coin package page (llSelectCoin) and the payment type page
 * (llSelectType), one of which is shown at a time.
 */
public final class DialogRechargeBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of the other sheets, this root is a RelativeLayout, and bind
   * casts to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTypeBack;

  @NonNull
  public final ImageView ivTypeClose;

  /**
   * The binding never changes the visibility of llSelectCoin or llSelectType. Switching between
   * the two pages is done by whoever holds the binding.
   */
  @NonNull
  public final LinearLayout llSelectCoin;

  @NonNull
  public final LinearLayout llSelectType;

  /**
   * The binding attaches no adapter to recycleView or rvTypeList. The caller must supply both
   * before either list can show items.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView rvTypeList;

  @NonNull
  public final TextView tvPayTypeChange;

  @NonNull
  public final TextView tvTypeAgree;

  /**
   * Bound like any other TextView. The balance text it shows comes from the caller.
   */
  @NonNull
  public final TextView tvUserBalance;

  private DialogRechargeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTypeBack,
      @NonNull ImageView ivTypeClose, @NonNull LinearLayout llSelectCoin,
      @NonNull LinearLayout llSelectType, @NonNull RecyclerView recycleView,
      @NonNull RecyclerView rvTypeList, @NonNull TextView tvPayTypeChange,
      @NonNull TextView tvTypeAgree, @NonNull TextView tvUserBalance) {
    this.rootView = rootView;
    this.ivTypeBack = ivTypeBack;
    this.ivTypeClose = ivTypeClose;
    this.llSelectCoin = llSelectCoin;
    this.llSelectType = llSelectType;
    this.recycleView = recycleView;
    this.rvTypeList = rvTypeList;
    this.tvPayTypeChange = tvPayTypeChange;
    this.tvTypeAgree = tvTypeAgree;
    this.tvUserBalance = tvUserBalance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false keeps root as the RelativeLayout itself. Had the inflater attached it,
    // the returned parent would fail bind's cast.
    View root = inflater.inflate(R.layout.dialog_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run from iv_type_back to tv_user_balance. Only the first missing view is ever
      // reported, even if several are absent.
      id = R.id.iv_type_back;
      ImageView ivTypeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeBack == null) {
        break missingId;
      }

      id = R.id.iv_type_close;
      ImageView ivTypeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeClose == null) {
        break missingId;
      }

      id = R.id.ll_select_coin;
      LinearLayout llSelectCoin = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCoin == null) {
        break missingId;
      }

      id = R.id.ll_select_type;
      LinearLayout llSelectType = ViewBindings.findChildViewById(rootView, id);
      if (llSelectType == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      // findChildViewById returns a View typed by the assignment. If the view with this ID is not
      // a RecyclerView, the assignment throws ClassCastException rather than taking the
      // missing-view path.
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rv_type_list;
      RecyclerView rvTypeList = ViewBindings.findChildViewById(rootView, id);
      if (rvTypeList == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_change;
      TextView tvPayTypeChange = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeChange == null) {
        break missingId;
      }

      id = R.id.tv_type_agree;
      TextView tvTypeAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeAgree == null) {
        break missingId;
      }

      id = R.id.tv_user_balance;
      TextView tvUserBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBalance == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new DialogRechargeBinding((RelativeLayout) rootView, ivTypeBack, ivTypeClose,
          llSelectCoin, llSelectType, recycleView, rvTypeList, tvPayTypeChange, tvTypeAgree,
          tvUserBalance);
    }
    // id holds the failed lookup's ID. getResourceName turns it into a readable name such as one
    // ending in id/rv_type_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
