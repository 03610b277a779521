/*
 * Gives typed access to the eleven child views of the item_call_history layout, whose root is a
 * RelativeLayout. inflate builds the tree, may add it to a parent, and then calls bind. bind can
 * also be called directly on an existing root. bind looks each view up by id in a fixed order and
 * stops with a NullPointerException at the first one missing. Otherwise it passes all of them to
 * the private constructor, so the final fields are never null.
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
import com.fenvidor.matchat.widget.PlayingView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemCallHistoryBinding implements ViewBinding {
  /**
   * Private; reached only through getRoot. bind casts the root to RelativeLayout before it is
   * stored here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVideoFree;

  @NonNull
  public final ImageView ivVideoHi;

  @NonNull
  public final LinearLayout llVideoStatus;

  @NonNull
  public final PlayingView playingView;

  @NonNull
  public final RelativeLayout rlUserAvatar;

  @NonNull
  public final ShapeableImageView sivUserAvatar;

  @NonNull
  public final TextView tvStatusValues;

  @NonNull
  public final TextView tvUserDesc;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserTime;

  /**
   * Declared as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewStatusOnline;

  /**
   * Private, so bind is the only source of instances, and it has null-checked every argument. The
   * constructor just stores them.
   */
  private ItemCallHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivVideoFree, @NonNull ImageView ivVideoHi,
      @NonNull LinearLayout llVideoStatus, @NonNull PlayingView playingView,
      @NonNull RelativeLayout rlUserAvatar, @NonNull ShapeableImageView sivUserAvatar,
      @NonNull TextView tvStatusValues, @NonNull TextView tvUserDesc,
      @NonNull TextView tvUserName, @NonNull TextView tvUserTime, @NonNull View viewStatusOnline) {
    this.rootView = rootView;
    this.ivVideoFree = ivVideoFree;
    this.ivVideoHi = ivVideoHi;
    this.llVideoStatus = llVideoStatus;
    this.playingView = playingView;
    this.rlUserAvatar = rlUserAvatar;
    this.sivUserAvatar = sivUserAvatar;
    this.tvStatusValues = tvStatusValues;
    this.tvUserDesc = tvUserDesc;
    this.tvUserName = tvUserName;
    this.tvUserTime = tvUserTime;
    this.viewStatusOnline = viewStatusOnline;
  }

  /**
   * Returns the root that was passed to bind, with a RelativeLayout return type instead of
   * ViewBinding's View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the inflater builds no layout params for the root's
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the result is always the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_call_history, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // R.id constants such as playing_view and view_status_online are not unique to this layout.
    // Each lookup is therefore scoped to the descendants of rootView. Lookups run in this order
    // and stop at the first null, so with iv_video_hi and tv_user_time both missing, iv_video_hi
    // is reported.
    missingId: {
      id = R.id.iv_video_free;
      ImageView ivVideoFree = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoFree == null) {
        break missingId;
      }

      id = R.id.iv_video_hi;
      ImageView ivVideoHi = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoHi == null) {
        break missingId;
      }

      id = R.id.ll_video_status;
      LinearLayout llVideoStatus = ViewBindings.findChildViewById(rootView, id);
      if (llVideoStatus == null) {
        break missingId;
      }

      id = R.id.playing_view;
      PlayingView playingView = ViewBindings.findChildViewById(rootView, id);
      if (playingView == null) {
        break missingId;
      }

      id = R.id.rl_user_avatar;
      RelativeLayout rlUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlUserAvatar == null) {
        break missingId;
      }

      id = R.id.siv_user_avatar;
      ShapeableImageView sivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_status_values;
      TextView tvStatusValues = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusValues == null) {
        break missingId;
      }

      id = R.id.tv_user_desc;
      TextView tvUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDesc == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_time;
      TextView tvUserTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTime == null) {
        break missingId;
      }

      id = R.id.view_status_online;
      View viewStatusOnline = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusOnline == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null. If the root is not a
      // RelativeLayout, the cast throws ClassCastException.
      return new ItemCallHistoryBinding((RelativeLayout) rootView, ivVideoFree, ivVideoHi,
          llVideoStatus, playingView, rlUserAvatar, sivUserAvatar, tvStatusValues, tvUserDesc,
          tvUserName, tvUserTime, viewStatusOnline);
    }
    // getResourceName maps the numeric id to its package:type/entry name, so the exception names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
