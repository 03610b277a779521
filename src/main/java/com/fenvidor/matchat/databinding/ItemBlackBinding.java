/*
 * Binds the item_black layout, whose root is a RelativeLayout, to nine typed child-view fields.
 * inflate builds the tree, optionally adds it to a parent, and passes the root to bind. bind finds
 * each child by id in a fixed order. It throws a NullPointerException naming the first one it
 * cannot find, and otherwise gives them all to the private constructor, so each field is final and
 * non-null afterwards.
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

public final class ItemBlackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBlackMore;

  @NonNull
  public final LinearLayout llVideoStatus;

  /**
   * The PlayingView is found and cast like the framework widgets. bind only stores it and calls
   * nothing on it.
   */
  @NonNull
  public final PlayingView playingView;

  @NonNull
  public final RelativeLayout rlUserAvatar;

  @NonNull
  public final ShapeableImageView sivUserAvatar;

  @NonNull
  public final TextView tvStatusValues;

  @NonNull
  public final TextView tvUserAge;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as plain View, so the lookup accepts a view of any class that carries this id.
   */
  @NonNull
  public final View viewStatusOnline;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The constructor
   * only stores references.
   */
  private ItemBlackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBlackMore,
      @NonNull LinearLayout llVideoStatus, @NonNull PlayingView playingView,
      @NonNull RelativeLayout rlUserAvatar, @NonNull ShapeableImageView sivUserAvatar,
      @NonNull TextView tvStatusValues, @NonNull TextView tvUserAge, @NonNull TextView tvUserName,
      @NonNull View viewStatusOnline) {
    this.rootView = rootView;
    this.ivBlackMore = ivBlackMore;
    this.llVideoStatus = llVideoStatus;
    this.playingView = playingView;
    this.rlUserAvatar = rlUserAvatar;
    this.sivUserAvatar = sivUserAvatar;
    this.tvStatusValues = tvStatusValues;
    this.tvUserAge = tvUserAge;
    this.tvUserName = tvUserName;
    this.viewStatusOnline = viewStatusOnline;
  }

  /**
   * Returns the root given to bind, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so no layout params are built for the root at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root itself, and attachment
    // happens separately below.
    View root = inflater.inflate(R.layout.item_black, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups follow this fixed order and stop at the first null. For example, if both
    // rl_user_avatar and tv_user_name are missing, the message names rl_user_avatar.
    missingId: {
      id = R.id.iv_black_more;
      ImageView ivBlackMore = ViewBindings.findChildViewById(rootView, id);
      if (ivBlackMore == null) {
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

      id = R.id.tv_user_age;
      TextView tvUserAge = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAge == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_status_online;
      View viewStatusOnline = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusOnline == null) {
        break missingId;
      }

      // Only reached after all nine lookups succeed. A root that is not a RelativeLayout fails
      // this cast with ClassCastException.
      return new ItemBlackBinding((RelativeLayout) rootView, ivBlackMore, llVideoStatus, playingView,
          rlUserAvatar, sivUserAvatar, tvStatusValues, tvUserAge, tvUserName, viewStatusOnline);
    }
    // getResourceName converts the numeric id to its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
