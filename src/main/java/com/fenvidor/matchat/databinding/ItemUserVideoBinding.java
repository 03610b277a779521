/*
 * Binds the views of the item_user_video layout: a LinearLayout root holding an add area, a shaped
 * image and a play image. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each child by id and calls the private constructor only when all three were found;
 * otherwise it throws.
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

public final class ItemUserVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final ShapeableImageView sivImage;

  @NonNull
  public final ImageView sivImagePlay;

  private ItemUserVideoBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlAdd,
      @NonNull ShapeableImageView sivImage, @NonNull ImageView sivImagePlay) {
    this.rootView = rootView;
    this.rlAdd = rlAdd;
    this.sivImage = sivImage;
    this.sivImagePlay = sivImagePlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out of this block leaves id set to the
    // first view that was missing, checked in the order shown.
    missingId: {
      id = R.id.rl_add;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.siv_image;
      ShapeableImageView sivImage = ViewBindings.findChildViewById(rootView, id);
      if (sivImage == null) {
        break missingId;
      }

      id = R.id.siv_image_play;
      ImageView sivImagePlay = ViewBindings.findChildViewById(rootView, id);
      if (sivImagePlay == null) {
        break missingId;
      }

      return new ItemUserVideoBinding((LinearLayout) rootView, rlAdd, sivImage, sivImagePlay);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
