/*
 * Typed holder for the item_fast_message layout: a LinearLayout root with one ImageView and two
 * TextViews found by id. inflate creates the tree and passes it to bind, which returns an instance
 * only when all three children exist and otherwise throws, naming the first one it could not find.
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

public final class ItemFastMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TextView tvFastSend;

  @NonNull
  public final TextView tvSettingText;

  private ItemFastMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSetting,
      @NonNull TextView tvFastSend, @NonNull TextView tvSettingText) {
    this.rootView = rootView;
    this.ivSetting = ivSetting;
    this.tvFastSend = tvFastSend;
    this.tvSettingText = tvSettingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFastMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout params are not generated
    // for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFastMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the root is added to parent here,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_fast_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFastMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order iv_setting, tv_fast_send, tv_setting_text. If tv_fast_send is
    // absent, the break leaves id at R.id.tv_fast_send and tv_setting_text is never searched.
    missingId: {
      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.tv_fast_send;
      TextView tvFastSend = ViewBindings.findChildViewById(rootView, id);
      if (tvFastSend == null) {
        break missingId;
      }

      id = R.id.tv_setting_text;
      TextView tvSettingText = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingText == null) {
        break missingId;
      }

      // The unchecked root cast throws ClassCastException if the layout's root is not a
      // LinearLayout.
      return new ItemFastMessageBinding((LinearLayout) rootView, ivSetting, tvFastSend,
          tvSettingText);
    }
    // Turns the failed numeric id into its resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
