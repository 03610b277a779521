/*
 * Binds the views of the item_video_album layout, whose RelativeLayout root contains two images, a
 * menu layout, an add area, a player image and three text views. inflate builds the tree and hands
 * the root to bind. bind resolves the children by id in a fixed order and builds the binding
 * through the private constructor, throwing as soon as one is absent. The root appears twice in
 * the finished binding: as rootView for getRoot and as the public rlLayout field.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;

public final class ItemVideoAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llPrivateMenu;

  @NonNull
  public final RelativeLayout rlAdd;

  /**
   * Same object as the root returned by getRoot; bind assigns it from the root instead of
   * searching for it.
   */
  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final ImageView rlPlayer;

  @NonNull
  public final TextView tvAlbumReview;

  @NonNull
  public final TextView tvPrivateLock;

  @NonNull
  public final TextView tvPrivateLook;

  private ItemVideoAlbumBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivMore, @NonNull LinearLayout llPrivateMenu,
      @NonNull RelativeLayout rlAdd, @NonNull RelativeLayout rlLayout, @NonNull ImageView rlPlayer,
      @NonNull TextView tvAlbumReview, @NonNull TextView tvPrivateLock,
      @NonNull TextView tvPrivateLook) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivMore = ivMore;
    this.llPrivateMenu = llPrivateMenu;
    this.rlAdd = rlAdd;
    this.rlLayout = rlLayout;
    this.rlPlayer = rlPlayer;
    this.tvAlbumReview = tvAlbumReview;
    this.tvPrivateLock = tvPrivateLock;
    this.tvPrivateLook = tvPrivateLook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without layout params from any container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate; the root is added by hand below, which needs parent
    // to be non-null in that case.
    View root = inflater.inflate(R.layout.item_video_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoAlbumBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so on a break it holds the first id that was not found. The
    // order here, iv_image through tv_private_look, decides which one is reported when several are
    // missing.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_private_menu;
      LinearLayout llPrivateMenu = ViewBindings.findChildViewById(rootView, id);
      if (llPrivateMenu == null) {
        break missingId;
      }

      id = R.id.rl_add;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      // The root itself fills rlLayout, so there is no lookup and no id to record for it.
      // findChildViewById searches only the root's children and would not return the root.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      id = R.id.rl_player;
      ImageView rlPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayer == null) {
        break missingId;
      }

      id = R.id.tv_album_review;
      TextView tvAlbumReview = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumReview == null) {
        break missingId;
      }

      id = R.id.tv_private_lock;
      TextView tvPrivateLock = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateLock == null) {
        break missingId;
      }

      id = R.id.tv_private_look;
      TextView tvPrivateLook = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateLook == null) {
        break missingId;
      }

      return new ItemVideoAlbumBinding((RelativeLayout) rootView, ivImage, ivMore, llPrivateMenu,
          rlAdd, rlLayout, rlPlayer, tvAlbumReview, tvPrivateLock, tvPrivateLook);
    }
    // Converts the recorded id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
