/*
 * Wraps the item_edit_user_image layout, whose root is a LinearLayout, with typed fields for its
 * four id-bearing children. inflate produces the tree and delegates to bind. bind looks up
 * iv_more, rl_add, rl_image and siv_image in that order and throws on the first one that is
 * absent.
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

public final class ItemEditUserImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlImage;

  /**
   * Material ShapeableImageView; bind casts the found view to this type, so the layout must
   * declare that class for siv_image.
   */
  @NonNull
  public final ShapeableImageView sivImage;

  private ItemEditUserImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore,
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
  public static ItemEditUserImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditUserImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied afterwards by addView rather than by the inflater, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_edit_user_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditUserImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break skips the constructor call, and id still names the failed lookup. For example, id is
    // R.id.rl_image when iv_more and rl_add were found but rl_image was not.
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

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

      // The root cast fails with ClassCastException if the inflated root is not a LinearLayout.
      return new ItemEditUserImageBinding((LinearLayout) rootView, ivMore, rlAdd, rlImage, sivImage);
    }
    // getResourceName converts the failed id into readable form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
