/*
 * Binds the item_user_image layout: an image view, two RelativeLayouts and a ShapeableImageView
 * beneath a LinearLayout root. The inflate overloads build the tree and pass it to bind. bind
 * checks the four ids in order and returns a binding only when all are present. A missing id ends
 * bind with a NullPointerException naming it.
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

public final class ItemUserImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  /**
   * rlAdd and rlImage are both RelativeLayouts found by separate ids; both are required, so
   * neither can be dropped from the layout without bind throwing.
   */
  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlImage;

  /**
   * ShapeableImageView comes from the Material library, so shape-appearance calls are available on
   * this field, unlike on the plain ImageView fields.
   */
  @NonNull
  public final ShapeableImageView sivImage;

  private ItemUserImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore,
      @NonNull RelativeLayout rlAdd, @NonNull RelativeLayout rlImage,
      @NonNull ShapeableImageView sivImage) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.rlAdd = rlAdd;
    this.rlImage = rlImage;
    this.sivImage = sivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attachment is left to addView below, which runs only
    // when attachToParent is true and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_user_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // R.id.rl_add is the same constant that ItemPrivateSpaceBinding looks up; ids are shared
      // across layouts, and each binding searches only beneath its own root.
      id = R.id.rl_add;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.siv_image;
      ShapeableImageView sivImage = ViewBindings.findChildViewById(rootView, id);
      if (sivImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all four
      // lookups.
      return new ItemUserImageBinding((LinearLayout) rootView, ivMore, rlAdd, rlImage, sivImage);
    }
    // For example, if rl_image is missing, iv_more and rl_add were found but are discarded, and
    // the message names rl_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
