/*
 * Gives the income screen typed access to eight views below a LinearLayout root. Both inflate
 * overloads end in bind. bind looks the ids up in a fixed order, throws on the first one absent,
 * and only then builds the holder, so every field of a returned binding is set.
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
 * Views of activity_my_income. Field names follow the layout ids: llTotalTime is a TextView.
 */
public final class ActivityMyIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBillingInstructions;

  @NonNull
  public final LinearLayout llTotalLayout;

  @NonNull
  public final TextView llTotalTime;

  @NonNull
  public final LinearLayout llTotalType;

  /**
   * Bound to recycler_view, unlike the recycleView ids of the album and video layouts.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPriceInput;

  @NonNull
  public final TextView tvTotalType;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Arguments are positional: llBillingInstructions, llTotalLayout and llTotalType share a type,
   * as do the four TextViews, so a swapped pair still compiles.
   */
  private ActivityMyIncomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBillingInstructions, @NonNull LinearLayout llTotalLayout,
      @NonNull TextView llTotalTime, @NonNull LinearLayout llTotalType,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvPriceInput,
      @NonNull TextView tvTotalType, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.llBillingInstructions = llBillingInstructions;
    this.llTotalLayout = llTotalLayout;
    this.llTotalTime = llTotalTime;
    this.llTotalType = llTotalType;
    this.recyclerView = recyclerView;
    this.tvPriceInput = tvPriceInput;
    this.tvTotalType = tvTotalType;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the returned view is the layout root and never parent; a
    // non-null parent only supplies LayoutParams for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.activity_my_income, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyIncomeBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so a break leaves it holding the first id that failed.
    int id;
    // break missingId leaves this block for the error below; the only normal exit is the return.
    missingId: {
      id = R.id.ll_billing_instructions;
      LinearLayout llBillingInstructions = ViewBindings.findChildViewById(rootView, id);
      if (llBillingInstructions == null) {
        break missingId;
      }

      id = R.id.ll_total_layout;
      LinearLayout llTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTotalLayout == null) {
        break missingId;
      }

      id = R.id.ll_total_time;
      // Declared as TextView despite the ll_ prefix; a view of another class at ll_total_time
      // throws ClassCastException on this assignment.
      TextView llTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (llTotalTime == null) {
        break missingId;
      }

      id = R.id.ll_total_type;
      LinearLayout llTotalType = ViewBindings.findChildViewById(rootView, id);
      if (llTotalType == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_price_input;
      TextView tvPriceInput = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceInput == null) {
        break missingId;
      }

      id = R.id.tv_total_type;
      TextView tvTotalType = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalType == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all eight lookups
      // have passed.
      return new ActivityMyIncomeBinding((LinearLayout) rootView, llBillingInstructions,
          llTotalLayout, llTotalTime, llTotalType, recyclerView, tvPriceInput, tvTotalType,
          tvWithdraw);
    }
    // Example: with tv_price_input absent, the message ends in id/tv_price_input, and
    // tv_total_type and tv_withdraw are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
