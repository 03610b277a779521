/*
 * Binds the item_income_detail layout, a LinearLayout root holding four TextViews named for a
 * wallet's coin, description, time and type. inflate builds the tree, adds it to the parent only
 * when asked, and passes the root to bind. bind resolves the four text views in a fixed order; it
 * returns a binding only when all are found, and otherwise throws a NullPointerException carrying
 * the resource name of the first one missing.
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

public final class ItemIncomeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWalletCoin;

  @NonNull
  public final TextView tvWalletDesc;

  @NonNull
  public final TextView tvWalletTime;

  @NonNull
  public final TextView tvWalletType;

  private ItemIncomeDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWalletCoin,
      @NonNull TextView tvWalletDesc, @NonNull TextView tvWalletTime,
      @NonNull TextView tvWalletType) {
    this.rootView = rootView;
    this.tvWalletCoin = tvWalletCoin;
    this.tvWalletDesc = tvWalletDesc;
    this.tvWalletTime = tvWalletTime;
    this.tvWalletType = tvWalletType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; its layout attributes are not turned into layout params because no
    // parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return this layout's root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.item_income_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomeDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // tv_wallet_coin, tv_wallet_type and tv_wallet_desc are also bound by other layouts'
      // bindings; R.id values are app-wide, but the lookup only searches under rootView, so each
      // binding finds its own layout's views.
      id = R.id.tv_wallet_coin;
      TextView tvWalletCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletCoin == null) {
        break missingId;
      }

      id = R.id.tv_wallet_desc;
      TextView tvWalletDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletDesc == null) {
        break missingId;
      }

      id = R.id.tv_wallet_time;
      TextView tvWalletTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletTime == null) {
        break missingId;
      }

      id = R.id.tv_wallet_type;
      TextView tvWalletType = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletType == null) {
        break missingId;
      }

      // The LinearLayout cast happens after all lookups, so a root of another type throws
      // ClassCastException rather than the missing-ID exception.
      return new ItemIncomeDetailBinding((LinearLayout) rootView, tvWalletCoin, tvWalletDesc,
          tvWalletTime, tvWalletType);
    }
    // Example: with tv_wallet_coin and tv_wallet_desc present but tv_wallet_time absent, id still
    // equals R.id.tv_wallet_time and tv_wallet_type is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
