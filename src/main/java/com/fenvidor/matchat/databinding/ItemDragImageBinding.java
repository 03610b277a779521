/*
 * Holds typed references to the views of the item_drag_image layout so callers can reach them
 * without repeated lookups. An instance comes only from bind, which callers invoke directly on an
 * inflated tree or reach through inflate, which builds the tree first. bind checks each required
 * child by id in a fixed order and stops at the first absent one, so every field of a returned
 * instance is set.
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

public final class ItemDragImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout rlAdd;

  /**
   * Not found by id: bind stores the root itself here, so rlLayout and getRoot() are the same
   * object.
   */
  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvAlbumCover;

  @NonNull
  public final TextView tvAlbumReview;

  private ItemDragImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivMore, @NonNull RelativeLayout rlAdd, @NonNull RelativeLayout rlLayout,
      @NonNull TextView tvAlbumCover, @NonNull TextView tvAlbumReview) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivMore = ivMore;
    this.rlAdd = rlAdd;
    this.rlLayout = rlLayout;
    this.tvAlbumCover = tvAlbumCover;
    this.tvAlbumReview = tvAlbumReview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDragImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root's layout attributes have no container
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDragImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; parent only supplies layout params, and
    // attaching happens by hand below, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_drag_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDragImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labelled block to the error path, with id still
    // holding the id just tried. If iv_image is found but iv_more is not, id is left at
    // R.id.iv_more and the exception names that entry.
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

      // This cast is not checked, so a root that is not a RelativeLayout fails here with
      // ClassCastException instead of the missing-view message.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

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

      return new ItemDragImageBinding((RelativeLayout) rootView, ivImage, ivMore, rlAdd, rlLayout,
          tvAlbumCover, tvAlbumReview);
    }
    // Runs only after a break; getResourceName turns the numeric id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
