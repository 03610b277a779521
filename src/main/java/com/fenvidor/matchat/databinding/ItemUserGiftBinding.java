/*
 * Binds the item_user_gift layout, giving typed access to an image view, a nested LinearLayout and
 * a text view. Views arrive through either inflate overload or through a direct bind call. bind
 * requires all three ids and returns a binding only when every lookup succeeds; otherwise it
 * throws naming the missing id.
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

public final class ItemUserGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGiftImage;

  /**
   * A LinearLayout found by id beneath the root; the root itself is held only in rootView and
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout llGiftImage;

  @NonNull
  public final TextView tvGiftNum;

  private ItemUserGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGiftImage,
      @NonNull LinearLayout llGiftImage, @NonNull TextView tvGiftNum) {
    this.rootView = rootView;
    this.ivGiftImage = ivGiftImage;
    this.llGiftImage = llGiftImage;
    this.tvGiftNum = tvGiftNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params; attachment, when requested, is done by
    // addView so that bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.item_user_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserGiftBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_gift_image;
      ImageView ivGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftImage == null) {
        break missingId;
      }

      id = R.id.ll_gift_image;
      LinearLayout llGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (llGiftImage == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      // Cast of rootView to LinearLayout; a different root type throws ClassCastException even
      // though all three lookups succeeded.
      return new ItemUserGiftBinding((LinearLayout) rootView, ivGiftImage, llGiftImage, tvGiftNum);
    }
    // When only tv_gift_num is absent, the two views already found are dropped and the thrown
    // message names tv_gift_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
