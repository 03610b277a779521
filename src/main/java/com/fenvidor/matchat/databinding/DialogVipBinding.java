/*
 * Wraps the dialog_vip layout in typed fields. Under a LinearLayout root it holds a Banner, a
 * CircleIndicator, a RecyclerView, a RelativeLayout and a TextView. Callers inflate the layout
 * through either inflate method, or hand an existing root to bind. bind then resolves all five
 * children before the private constructor stores them, so a binding exists only when every view
 * was found.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public final class DialogVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlVipBack;

  @NonNull
  public final TextView tvPay;

  private DialogVipBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull CircleIndicator indicator, @NonNull RecyclerView recycleView,
      @NonNull RelativeLayout rlVipBack, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicator = indicator;
    this.recycleView = recycleView;
    this.rlVipBack = rlVipBack;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached, and its layout params
    // are resolved later by whatever container it is added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent calls addView on parent, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The five ids are checked in this order. The first one missing ends the search, so later
      // ids are not checked in that call.
      id = R.id.banner;
      // findChildViewById returns a generic type that takes its type from this assignment. A view
      // with this id but of another class fails with ClassCastException here, not with the
      // missing-view error.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rl_vip_back;
      RelativeLayout rlVipBack = ViewBindings.findChildViewById(rootView, id);
      if (rlVipBack == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new DialogVipBinding((LinearLayout) rootView, banner, indicator, recycleView,
          rlVipBack, tvPay);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message reads as a
    // resource name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
