/*
 * Binds the item_private_space layout to typed fields, so callers reach its five child views
 * without looking them up again. Both inflate overloads end in bind, and bind can also be called
 * on a view already inflated from this layout. bind resolves each required id in a fixed order and
 * builds an instance only when all five are found. If any is missing, it throws and names the
 * first one that failed.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemPrivateSpaceBinding implements ViewBinding {
  /**
   * Backs getRoot; it is private, so callers reach the root only through the ViewBinding interface
   * method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final ShapeableImageView sivUserMedia;

  @NonNull
  public final View viewShadow;

  private ItemPrivateSpaceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLock,
      @NonNull ImageView ivPlay, @NonNull RelativeLayout rlAdd,
      @NonNull ShapeableImageView sivUserMedia, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.ivPlay = ivPlay;
    this.rlAdd = rlAdd;
    this.sivUserMedia = sivUserMedia;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivateSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is built without a parent's layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from the
    // parent while leaving attachment to the step below. attachToParent true therefore needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_private_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivateSpaceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.rl_add;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.siv_user_media;
      ShapeableImageView sivUserMedia = ViewBindings.findChildViewById(rootView, id);
      if (sivUserMedia == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ItemPrivateSpaceBinding((LinearLayout) rootView, ivLock, ivPlay, rlAdd,
          sivUserMedia, viewShadow);
    }
    // Only reached through a break, so id still holds the lookup that failed. For example, if
    // iv_play is absent, iv_lock was found but is discarded, and the message ends with iv_play's
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
