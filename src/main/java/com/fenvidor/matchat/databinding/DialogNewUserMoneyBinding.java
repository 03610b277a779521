/*
 * Gives typed access to the five children of the dialog_new_user_money layout under its
 * LinearLayout root: one LinearLayout, one ImageView and three TextViews. inflate creates the
 * hierarchy and passes it to bind, and bind can also be applied to a view that is already
 * inflated. Either way, every child must be found before the private constructor runs, so no field
 * is left null.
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

public final class DialogNewUserMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llUserLayout;

  /**
   * Typed as ImageView, matching the type bind uses for the tv_close lookup, so TextView methods
   * are not available on it.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvVipDiscount;

  @NonNull
  public final TextView tvVipDiscountSmall;

  private DialogNewUserMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llUserLayout, @NonNull ImageView tvClose, @NonNull TextView tvSure,
      @NonNull TextView tvVipDiscount, @NonNull TextView tvVipDiscountSmall) {
    this.rootView = rootView;
    this.llUserLayout = llUserLayout;
    this.tvClose = tvClose;
    this.tvSure = tvSure;
    this.tvVipDiscount = tvVipDiscount;
    this.tvVipDiscountSmall = tvVipDiscountSmall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewUserMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no parent-derived layout parameters and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewUserMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_new_user_money, parent, false);
    // Attaching here, rather than through the inflater, means bind always receives the layout root
    // itself; parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUserMoneyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // Lookups run in field order: with tv_sure and tv_vip_discount both absent, the exception
      // names tv_sure, because its check fails first.
      id = R.id.ll_user_layout;
      LinearLayout llUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (llUserLayout == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_vip_discount;
      TextView tvVipDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDiscount == null) {
        break missingId;
      }

      id = R.id.tv_vip_discount_small;
      TextView tvVipDiscountSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDiscountSmall == null) {
        break missingId;
      }

      return new DialogNewUserMoneyBinding((LinearLayout) rootView, llUserLayout, tvClose, tvSure,
          tvVipDiscount, tvVipDiscountSmall);
    }
    // The break leaves id at the ID of the failed lookup, so the message gives that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
