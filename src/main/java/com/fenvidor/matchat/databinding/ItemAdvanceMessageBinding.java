/*
 * Gives typed access to the eleven child views of the item_advance_message layout, which sit under
 * a ConstraintLayout root. inflate creates the tree, optionally adds it to a parent, and then
 * calls bind. bind can also be called on its own with a root obtained elsewhere. bind looks views
 * up one by one in a fixed order and either throws on the first missing one or builds the binding
 * with all of them, so every field is non-null afterwards.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemAdvanceMessageBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot. Its ConstraintLayout type comes from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvPhoto;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivAudioPlay;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llAudioContent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final ImageView sendPhoto;

  @NonNull
  public final TextView tvAudioTime;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private, so instances come only from bind, which checks every view for null first. The
   * constructor only copies the references into final fields.
   */
  private ItemAdvanceMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvPhoto, @NonNull ImageView ivArrow, @NonNull ImageView ivAudioPlay,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivMore,
      @NonNull LinearLayout llAudioContent, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llMessage, @NonNull ImageView sendPhoto,
      @NonNull TextView tvAudioTime, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.cvPhoto = cvPhoto;
    this.ivArrow = ivArrow;
    this.ivAudioPlay = ivAudioPlay;
    this.ivAvatar = ivAvatar;
    this.ivMore = ivMore;
    this.llAudioContent = llAudioContent;
    this.llContent = llContent;
    this.llMessage = llMessage;
    this.sendPhoto = sendPhoto;
    this.tvAudioTime = tvAudioTime;
    this.tvMessage = tvMessage;
  }

  /**
   * Returns the root passed to bind, typed as ConstraintLayout rather than the plain View of the
   * ViewBinding interface.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvanceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The inflater then cannot build layout params for
    // the root from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvanceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout root and not the
    // parent, even when attachment is requested.
    View root = inflater.inflate(R.layout.item_advance_message, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvanceMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so a break carries the id of the view just found
    // missing. With cv_photo and tv_message both absent, the error names cv_photo, since later
    // lookups never run.
    missingId: {
      id = R.id.cv_photo;
      CardView cvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvPhoto == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_audio_play;
      ImageView ivAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPlay == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The generic lookup is cast to the declared type at this assignment. A view with this id
      // that is not a ShapeableImageView therefore throws ClassCastException here instead of
      // breaking out.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_audio_content;
      LinearLayout llAudioContent = ViewBindings.findChildViewById(rootView, id);
      if (llAudioContent == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.send_photo;
      ImageView sendPhoto = ViewBindings.findChildViewById(rootView, id);
      if (sendPhoto == null) {
        break missingId;
      }

      id = R.id.tv_audio_time;
      TextView tvAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTime == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. If the root is not a
      // ConstraintLayout, the cast throws ClassCastException.
      return new ItemAdvanceMessageBinding((ConstraintLayout) rootView, cvPhoto, ivArrow,
          ivAudioPlay, ivAvatar, ivMore, llAudioContent, llContent, llMessage, sendPhoto,
          tvAudioTime, tvMessage);
    }
    // getResourceName maps the numeric id to its package:type/entry name, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
