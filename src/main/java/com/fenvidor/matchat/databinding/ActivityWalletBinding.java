/*
 * Gives typed access to the views of the activity_wallet layout, whose root is a LinearLayout. The
 * inflate overloads build the tree and pass its root to bind. bind checks the eight required
 * children one at a time and constructs the binding only after all are found. If any id is absent,
 * no binding is returned and an exception names that id.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;

/**
 * A binding refers to exactly one inflated tree; its final fields cannot be pointed at other views
 * later.
 */
public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llPriceInput;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayTypeChange;

  @NonNull
  public final TextView tvPriceInput;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips2;

  /**
   * Reachable only from bind, which guarantees every argument is non-null before calling.
   */
  private ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDetail,
      @NonNull LinearLayout llPriceInput, @NonNull RecyclerView recycleView, @NonNull TextView tvPay,
      @NonNull TextView tvPayTypeChange, @NonNull TextView tvPriceInput, @NonNull TextView tvTips,
      @NonNull TextView tvTips2) {
    this.rootView = rootView;
    this.llDetail = llDetail;
    this.llPriceInput = llPriceInput;
    this.recycleView = recycleView;
    this.tvPay = tvPay;
    this.tvPayTypeChange = tvPayTypeChange;
    this.tvPriceInput = tvPriceInput;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
  }

  /**
   * Returns the LinearLayout root so callers can place the whole tree without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout's root instead of parent, which bind
    // needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the eight children in a fixed order and stops at the first missing one, reporting
   * only that id.
   */
  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_detail;
      // A null result here means no view below rootView has ll_detail, and control jumps to the
      // throw.
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_price_input;
      LinearLayout llPriceInput = ViewBindings.findChildViewById(rootView, id);
      if (llPriceInput == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_change;
      TextView tvPayTypeChange = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeChange == null) {
        break missingId;
      }

      id = R.id.tv_price_input;
      TextView tvPriceInput = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceInput == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityWalletBinding((LinearLayout) rootView, llDetail, llPriceInput, recycleView,
          tvPay, tvPayTypeChange, tvPriceInput, tvTips, tvTips2);
    }
    // Resolves the id to a readable name such as "com.fenvidor.matchat:id/ll_detail" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception turns a missing view into an immediate failure instead of a later null
    // dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
