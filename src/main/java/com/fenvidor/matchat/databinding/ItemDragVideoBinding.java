/*
 * Gives typed access to the views of the item_drag_video layout: six children found by id, plus
 * rlLayout, which is the root itself. inflate builds the tree and forwards it to bind. bind
 * resolves the ids in declaration order and either returns a fully populated instance or throws,
 * naming the first id it could not find.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;

public final class ItemDragVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlLayout;

  /**
   * Declared as an ImageView even though its id is rl_player. findChildViewById's result is cast
   * to ImageView at this assignment, so the layout must use an ImageView for that id.
   */
  @NonNull
  public final ImageView rlPlayer;

  @NonNull
  public final TextView tvAlbumCover;

  @NonNull
  public final TextView tvAlbumReview;

  private ItemDragVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivMore, @NonNull RelativeLayout rlAdd, @NonNull RelativeLayout rlLayout,
      @NonNull ImageView rlPlayer, @NonNull TextView tvAlbumCover,
      @NonNull TextView tvAlbumReview) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivMore = ivMore;
    this.rlAdd = rlAdd;
    this.rlLayout = rlLayout;
    this.rlPlayer = rlPlayer;
    this.tvAlbumCover = tvAlbumCover;
    this.tvAlbumReview = tvAlbumReview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDragVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDragVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params that fit that parent without adding
    // it. The add below happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_drag_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDragVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id before searching, so a break leaves id pointing at the absent view. If
    // only tv_album_review is missing, the five earlier lookups succeed and the message names
    // tv_album_review.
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

      id = R.id.rl_add;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      // The root cast doubles as rlLayout without any id search, so this step cannot reach the
      // missing-view path.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      id = R.id.rl_player;
      ImageView rlPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayer == null) {
        break missingId;
      }

      id = R.id.tv_album_cover;
      TextView tvAlbumCover = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumCover == null) {
        break missingId;
      }

      id = R.id.tv_album_review;
      TextView tvAlbumReview = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumReview == null) {
        break missingId;
      }

      return new ItemDragVideoBinding((RelativeLayout) rootView, ivImage, ivMore, rlAdd, rlLayout,
          rlPlayer, tvAlbumCover, tvAlbumReview);
    }
    // Exits by exception; getResourceName gives the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
