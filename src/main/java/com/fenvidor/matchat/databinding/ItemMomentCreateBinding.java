/*
 * Holds references to the views of the item_moment_create layout. Its RelativeLayout root contains
 * two RelativeLayouts, two ImageViews and a ShapeableImageView. Every binding is built by bind,
 * called directly or from either inflate overload, which resolves all five children before the
 * private constructor runs. The public fields are final, so one binding stays tied to one inflated
 * view for its whole life.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemMomentCreateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlLayout;

  /**
   * Declared as an ImageView despite its rl prefix; bind looks it up under rl_player with that
   * type.
   */
  @NonNull
  public final ImageView rlPlayer;

  @NonNull
  public final ShapeableImageView sivUserMedia;

  private ItemMomentCreateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMore,
      @NonNull RelativeLayout rlAdd, @NonNull RelativeLayout rlLayout,
      @NonNull ImageView rlPlayer, @NonNull ShapeableImageView sivUserMedia) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.rlAdd = rlAdd;
    this.rlLayout = rlLayout;
    this.rlPlayer = rlPlayer;
    this.sivUserMedia = sivUserMedia;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, so the parent serves only for layout params
    // and addView below does the attaching. attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_moment_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentCreateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in the order iv_more, rl_add, rl_layout, rl_player, siv_user_media. If both
    // rl_add and siv_user_media are absent, the message names only rl_add.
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

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rl_player;
      ImageView rlPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayer == null) {
        break missingId;
      }

      id = R.id.siv_user_media;
      ShapeableImageView sivUserMedia = ViewBindings.findChildViewById(rootView, id);
      if (sivUserMedia == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the cast requires a RelativeLayout root.
      return new ItemMomentCreateBinding((RelativeLayout) rootView, ivMore, rlAdd, rlLayout,
          rlPlayer, sivUserMedia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
