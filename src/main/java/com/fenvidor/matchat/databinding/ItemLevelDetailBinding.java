/*
 * Binds the item_level_detail layout, a RelativeLayout root holding three TextViews:
 * tv_wallet_coin, tv_wallet_desc and tv_wallet_type. inflate builds the tree, adds it to the
 * parent only when asked, and passes the root to bind. bind resolves the three views in order and
 * returns a binding holding all of them, or throws a NullPointerException with the resource name
 * of the first ID it cannot find.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;

public final class ItemLevelDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvWalletCoin;

  @NonNull
  public final TextView tvWalletDesc;

  @NonNull
  public final TextView tvWalletType;

  private ItemLevelDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvWalletCoin,
      @NonNull TextView tvWalletDesc, @NonNull TextView tvWalletType) {
    this.rootView = rootView;
    this.tvWalletCoin = tvWalletCoin;
    this.tvWalletDesc = tvWalletDesc;
    this.tvWalletType = tvWalletType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; without a parent its layout attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns this layout's own root, which bind requires.
    View root = inflater.inflate(R.layout.item_level_detail, parent, false);
    if (attachToParent) {
      // A null parent paired with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // These IDs are shared with item_income_detail, which also binds tv_wallet_time; the search
      // is limited to rootView, so only this layout's views are found.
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

      // Example: if tv_wallet_type alone is absent, the first two lookups succeed, id is left as
      // R.id.tv_wallet_type, and that name is reported.
      id = R.id.tv_wallet_type;
      TextView tvWalletType = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletType == null) {
        break missingId;
      }

      // Unlike item_income_detail, the root here must be a RelativeLayout; any other root type
      // throws ClassCastException at this cast.
      return new ItemLevelDetailBinding((RelativeLayout) rootView, tvWalletCoin, tvWalletDesc,
          tvWalletType);
    }
    // id holds the failing ID because each assignment comes before its null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
