/*
 * Keeps typed references to 23 views under the LinearLayout root of fragment_moment_header, all
 * resolved in one pass by bind. The inflate overloads inflate the layout, optionally attach it,
 * and then call bind. bind either returns a complete binding or throws, so code that fills a
 * header can touch any field without null checks. The fields are final, so a recycled or
 * re-inflated tree needs a fresh bind to get references to its views.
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

/**
 * Holds the views of R.layout.fragment_moment_header: author row, text, up to four media
 * tiles with their VIP covers, and the action row. All are non-null once bind returns.
 */
public final class FragmentMomentHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed ImageView, so bind accepts any ImageView subclass at siv_user_avatar; any other widget
   * class fails in bind.
   */
  @NonNull
  public final ImageView sivUserAvatar;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserTime;

  @NonNull
  public final TextView tvUserDesc;

  @NonNull
  public final TextView tvUserFollow;

  @NonNull
  public final TextView tvUserLike;

  @NonNull
  public final TextView tvUserMessage;

  @NonNull
  public final TextView tvUserSayhi;

  @NonNull
  public final TextView tvMomentCommentNum;

  @NonNull
  public final LinearLayout llUserImage;

  /**
   * rlUserImage1 to 4, rlUserVip1 to 4 and tvUserImage1 to 4 are separate fields with no array.
   * Code that walks the tiles must pick each numbered field by hand.
   */
  @NonNull
  public final RelativeLayout rlUserImage1;

  @NonNull
  public final RelativeLayout rlUserImage2;

  @NonNull
  public final RelativeLayout rlUserImage3;

  @NonNull
  public final RelativeLayout rlUserImage4;

  /**
   * Typed LinearLayout: the views at rl_user_vip1 to rl_user_vip4 must be LinearLayout or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlUserVip1;

  @NonNull
  public final LinearLayout rlUserVip2;

  @NonNull
  public final LinearLayout rlUserVip3;

  @NonNull
  public final LinearLayout rlUserVip4;

  /**
   * These four are ImageView, like sivUserAvatar and ivPlay. The declared type, not the name,
   * decides what bind accepts.
   */
  @NonNull
  public final ImageView tvUserImage1;

  @NonNull
  public final ImageView tvUserImage2;

  @NonNull
  public final ImageView tvUserImage3;

  @NonNull
  public final ImageView tvUserImage4;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Private, so instances come only from bind. The parameter order must match the new expression
   * at the end of bind: many neighbouring parameters share a type, so a swap would still compile
   * but bind the wrong views.
   */
  private FragmentMomentHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView sivUserAvatar,
      @NonNull TextView tvUserName,
      @NonNull TextView tvUserTime,
      @NonNull TextView tvUserDesc,
      @NonNull TextView tvUserFollow,
      @NonNull TextView tvUserLike,
      @NonNull TextView tvUserMessage,
      @NonNull TextView tvUserSayhi,
      @NonNull TextView tvMomentCommentNum,
      @NonNull LinearLayout llUserImage,
      @NonNull RelativeLayout rlUserImage1,
      @NonNull RelativeLayout rlUserImage2,
      @NonNull RelativeLayout rlUserImage3,
      @NonNull RelativeLayout rlUserImage4,
      @NonNull LinearLayout rlUserVip1,
      @NonNull LinearLayout rlUserVip2,
      @NonNull LinearLayout rlUserVip3,
      @NonNull LinearLayout rlUserVip4,
      @NonNull ImageView tvUserImage1,
      @NonNull ImageView tvUserImage2,
      @NonNull ImageView tvUserImage3,
      @NonNull ImageView tvUserImage4,
      @NonNull ImageView ivPlay) {
    this.rootView = rootView;
    this.sivUserAvatar = sivUserAvatar;
    this.tvUserName = tvUserName;
    this.tvUserTime = tvUserTime;
    this.tvUserDesc = tvUserDesc;
    this.tvUserFollow = tvUserFollow;
    this.tvUserLike = tvUserLike;
    this.tvUserMessage = tvUserMessage;
    this.tvUserSayhi = tvUserSayhi;
    this.tvMomentCommentNum = tvMomentCommentNum;
    this.llUserImage = llUserImage;
    this.rlUserImage1 = rlUserImage1;
    this.rlUserImage2 = rlUserImage2;
    this.rlUserImage3 = rlUserImage3;
    this.rlUserImage4 = rlUserImage4;
    this.rlUserVip1 = rlUserVip1;
    this.rlUserVip2 = rlUserVip2;
    this.rlUserVip3 = rlUserVip3;
    this.rlUserVip4 = rlUserVip4;
    this.tvUserImage1 = tvUserImage1;
    this.tvUserImage2 = tvUserImage2;
    this.tvUserImage3 = tvUserImage3;
    this.tvUserImage4 = tvUserImage4;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no container to produce params from, so
    // they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the returned view is the layout root and not parent.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_moment_header, parent, false);
    if (attachToParent) {
      // addView runs before bind, so the returned binding already refers to an attached tree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentHeaderBinding bind(@NonNull View rootView) {
    // The lookup breaks out to the error below when a view is missing.
    int id;
    // Lookups run top to bottom and the first null wins. A layout missing both tv_user_desc and
    // iv_play reports tv_user_desc.
    missingId: {
      id = R.id.siv_user_avatar;
      // findChildViewById searches the root's children and their descendants, so an id placed on
      // the root view itself is not found here.
      ImageView sivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sivUserAvatar == null) {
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

      id = R.id.tv_user_desc;
      TextView tvUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDesc == null) {
        break missingId;
      }

      id = R.id.tv_user_follow;
      TextView tvUserFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFollow == null) {
        break missingId;
      }

      id = R.id.tv_user_like;
      TextView tvUserLike = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLike == null) {
        break missingId;
      }

      id = R.id.tv_user_message;
      TextView tvUserMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMessage == null) {
        break missingId;
      }

      id = R.id.tv_user_sayhi;
      TextView tvUserSayhi = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSayhi == null) {
        break missingId;
      }

      id = R.id.tv_moment_comment_num;
      TextView tvMomentCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMomentCommentNum == null) {
        break missingId;
      }

      id = R.id.ll_user_image;
      // llUserImage is looked up like any other view. The tiles below are still searched from
      // rootView, not from llUserImage, so they need not be its children.
      LinearLayout llUserImage = ViewBindings.findChildViewById(rootView, id);
      if (llUserImage == null) {
        break missingId;
      }

      id = R.id.rl_user_image1;
      RelativeLayout rlUserImage1 = ViewBindings.findChildViewById(rootView, id);
      if (rlUserImage1 == null) {
        break missingId;
      }

      id = R.id.rl_user_image2;
      RelativeLayout rlUserImage2 = ViewBindings.findChildViewById(rootView, id);
      if (rlUserImage2 == null) {
        break missingId;
      }

      id = R.id.rl_user_image3;
      RelativeLayout rlUserImage3 = ViewBindings.findChildViewById(rootView, id);
      if (rlUserImage3 == null) {
        break missingId;
      }

      id = R.id.rl_user_image4;
      RelativeLayout rlUserImage4 = ViewBindings.findChildViewById(rootView, id);
      if (rlUserImage4 == null) {
        break missingId;
      }

      id = R.id.rl_user_vip1;
      // The LinearLayout type is inferred from this local, so a different view class at
      // rl_user_vip1 throws ClassCastException here instead of taking the missing-view path.
      LinearLayout rlUserVip1 = ViewBindings.findChildViewById(rootView, id);
      if (rlUserVip1 == null) {
        break missingId;
      }

      id = R.id.rl_user_vip2;
      LinearLayout rlUserVip2 = ViewBindings.findChildViewById(rootView, id);
      if (rlUserVip2 == null) {
        break missingId;
      }

      id = R.id.rl_user_vip3;
      LinearLayout rlUserVip3 = ViewBindings.findChildViewById(rootView, id);
      if (rlUserVip3 == null) {
        break missingId;
      }

      id = R.id.rl_user_vip4;
      LinearLayout rlUserVip4 = ViewBindings.findChildViewById(rootView, id);
      if (rlUserVip4 == null) {
        break missingId;
      }

      id = R.id.tv_user_image1;
      ImageView tvUserImage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserImage1 == null) {
        break missingId;
      }

      id = R.id.tv_user_image2;
      ImageView tvUserImage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserImage2 == null) {
        break missingId;
      }

      id = R.id.tv_user_image3;
      ImageView tvUserImage3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserImage3 == null) {
        break missingId;
      }

      id = R.id.tv_user_image4;
      ImageView tvUserImage4 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserImage4 == null) {
        break missingId;
      }

      id = R.id.iv_play;
      // iv_play is the last lookup; control reaches the constructor only once it is found.
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new FragmentMomentHeaderBinding((LinearLayout) rootView, sivUserAvatar, tvUserName, tvUserTime, tvUserDesc, tvUserFollow, tvUserLike, tvUserMessage, tvUserSayhi, tvMomentCommentNum, llUserImage, rlUserImage1, rlUserImage2, rlUserImage3, rlUserImage4, rlUserVip1, rlUserVip2, rlUserVip3, rlUserVip4, tvUserImage1, tvUserImage2, tvUserImage3, tvUserImage4, ivPlay);
    }
    // id names the lookup that broke out. For example, a missing tv_user_image3 gives a message
    // ending in :id/tv_user_image3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
