/*
 * Wraps the item_pay_type layout, a LinearLayout root with an icon ImageView and two TextViews for
 * a price and a type name. The inflate overloads end in bind, which finds the three children in a
 * fixed order. It calls the private constructor only when all three are present. Callers fill the
 * fields directly, and getRoot returns the row to hand to a list or container.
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

public final class ItemPayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPayTypeIcon;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayTypeName;

  private ItemPayTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPayTypeIcon,
      @NonNull TextView tvPayPrice, @NonNull TextView tvPayTypeName) {
    this.rootView = rootView;
    this.ivPayTypeIcon = ivPayTypeIcon;
    this.tvPayPrice = tvPayPrice;
    this.tvPayTypeName = tvPayTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches via addView only when requested; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The order is icon, price, name, so a layout lacking tv_pay_price reports tv_pay_price even
    // if tv_pay_type_name is also absent.
    missingId: {
      id = R.id.iv_pay_type_icon;
      ImageView ivPayTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayTypeIcon == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_name;
      TextView tvPayTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ItemPayTypeBinding((LinearLayout) rootView, ivPayTypeIcon, tvPayPrice,
          tvPayTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
