/*
 * Binds the item_wallet_detail layout: four text views under a LinearLayout root. Each inflate
 * overload creates the tree and passes its root to bind. bind resolves the four views by id in a
 * fixed order and builds the binding only when none is missing; otherwise it throws a
 * NullPointerException carrying the missing view's resource name.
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

public final class ItemWalletDetailBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as LinearLayout.
   */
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

  private ItemWalletDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWalletCoin,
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
  public static ItemWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but never attached by inflate. The
    // addView call below does that and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wallet_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletDetailBinding bind(@NonNull View rootView) {
    int id;
    // Storing id before each lookup means a break leaves it at the first missing view. For
    // example, if tv_wallet_desc and tv_wallet_time were both absent, tv_wallet_desc is reported.
    missingId: {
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

      return new ItemWalletDetailBinding((LinearLayout) rootView, tvWalletCoin, tvWalletDesc,
          tvWalletTime, tvWalletType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
