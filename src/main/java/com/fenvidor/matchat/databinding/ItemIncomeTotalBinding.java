/*
 * Binds the item_income_total layout, a LinearLayout root holding two TextViews for a wallet coin
 * value and type. inflate builds the tree, attaches it to the parent only on request, and hands
 * the root to bind. bind looks up tv_wallet_coin, then tv_wallet_type, and throws a
 * NullPointerException naming the first ID it cannot find, so a returned binding always holds both
 * views.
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

public final class ItemIncomeTotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWalletCoin;

  @NonNull
  public final TextView tvWalletType;

  private ItemIncomeTotalBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWalletCoin,
      @NonNull TextView tvWalletType) {
    this.rootView = rootView;
    this.tvWalletCoin = tvWalletCoin;
    this.tvWalletType = tvWalletType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomeTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomeTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value for bind; attaching, if wanted, happens in
    // the next step.
    View root = inflater.inflate(R.layout.item_income_total, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomeTotalBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookup's type is inferred from the variable, so a non-TextView under this ID throws
      // ClassCastException instead of counting as missing.
      id = R.id.tv_wallet_coin;
      TextView tvWalletCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletCoin == null) {
        break missingId;
      }

      id = R.id.tv_wallet_type;
      TextView tvWalletType = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletType == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast, after both
      // lookups have already succeeded.
      return new ItemIncomeTotalBinding((LinearLayout) rootView, tvWalletCoin, tvWalletType);
    }
    // getResourceName gives the full package:id/entry form, such as
    // com.fenvidor.matchat:id/tv_wallet_type.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so callers that catch it by type must
    // catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
