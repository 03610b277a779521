/*
 * Typed holder for the item_follow layout: a RelativeLayout root and fourteen children found by
 * id, among them a PlayingView from the app's widget package and a Material ShapeableImageView.
 * inflate builds the tree and hands it to bind. bind searches for each id in declaration order,
 * from iv_auth_icon to view_status_online, and builds an instance only once all fourteen exist.
 * The first absent id ends the search and is named in a NullPointerException. Because the
 * constructor is private and called only there, no field of a returned instance is null.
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

public final class ItemFollowBinding implements ViewBinding {
  /**
   * Private, and read through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAuthIcon;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final ImageView ivUserSex;

  @NonNull
  public final ImageView ivVideoFree;

  @NonNull
  public final ImageView ivVideoHi;

  @NonNull
  public final LinearLayout llUserSex;

  @NonNull
  public final LinearLayout llVideoStatus;

  /**
   * bind casts the view with id playing_view to PlayingView, so the layout must use that class for
   * it.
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
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserSex;

  /**
   * Typed only as View, so a view of any class under view_status_online satisfies the lookup.
   */
  @NonNull
  public final View viewStatusOnline;

  private ItemFollowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAuthIcon,
      @NonNull ImageView ivUserLevel, @NonNull ImageView ivUserSex, @NonNull ImageView ivVideoFree,
      @NonNull ImageView ivVideoHi, @NonNull LinearLayout llUserSex,
      @NonNull LinearLayout llVideoStatus, @NonNull PlayingView playingView,
      @NonNull RelativeLayout rlUserAvatar, @NonNull ShapeableImageView sivUserAvatar,
      @NonNull TextView tvStatusValues, @NonNull TextView tvUserName, @NonNull TextView tvUserSex,
      @NonNull View viewStatusOnline) {
    this.rootView = rootView;
    this.ivAuthIcon = ivAuthIcon;
    this.ivUserLevel = ivUserLevel;
    this.ivUserSex = ivUserSex;
    this.ivVideoFree = ivVideoFree;
    this.ivVideoHi = ivVideoHi;
    this.llUserSex = llUserSex;
    this.llVideoStatus = llVideoStatus;
    this.playingView = playingView;
    this.rlUserAvatar = rlUserAvatar;
    this.sivUserAvatar = sivUserAvatar;
    this.tvStatusValues = tvStatusValues;
    this.tvUserName = tvUserName;
    this.tvUserSex = tvUserSex;
    this.viewStatusOnline = viewStatusOnline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller is responsible for placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent. Attaching is a separate addView guarded by the flag, which then requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.item_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the fourteen steps assigns id, searches, and breaks on null, and the order decides
    // the message. If both ll_user_sex and tv_user_name are missing, only ll_user_sex is reported,
    // because it is searched sixth and the break stops the search there.
    missingId: {
      id = R.id.iv_auth_icon;
      ImageView ivAuthIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_level;
      ImageView ivUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLevel == null) {
        break missingId;
      }

      id = R.id.iv_user_sex;
      ImageView ivUserSex = ViewBindings.findChildViewById(rootView, id);
      if (ivUserSex == null) {
        break missingId;
      }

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

      id = R.id.ll_user_sex;
      LinearLayout llUserSex = ViewBindings.findChildViewById(rootView, id);
      if (llUserSex == null) {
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

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_sex;
      TextView tvUserSex = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSex == null) {
        break missingId;
      }

      id = R.id.view_status_online;
      View viewStatusOnline = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusOnline == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout throws
      // ClassCastException here even after every lookup succeeded.
      return new ItemFollowBinding((RelativeLayout) rootView, ivAuthIcon, ivUserLevel, ivUserSex,
          ivVideoFree, ivVideoHi, llUserSex, llVideoStatus, playingView, rlUserAvatar, sivUserAvatar,
          tvStatusValues, tvUserName, tvUserSex, viewStatusOnline);
    }
    // Only a break reaches this line; getResourceName gives the readable name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
