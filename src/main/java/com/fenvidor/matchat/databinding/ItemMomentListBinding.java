/*
 * Holds references to the 22 child views of the item_moment_list layout, whose root is a
 * RelativeLayout. They include four RelativeLayouts rlUserImage1 to rlUserImage4, four ImageViews
 * tvUserImage1 to tvUserImage4, four LinearLayouts rlUserVip1 to rlUserVip4, an avatar, a play
 * icon and seven text views. Either inflate overload ends in bind, which resolves every child by
 * id and stops at the first absent one. Only then does it call the private constructor, so every
 * field of a returned binding is non-null and can be filled without further lookups.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemMomentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the first view fetched, so a layout missing iv_play reports iv_play whatever else is
   * absent.
   */
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llUserImage;

  /**
   * rlUserImage1 to rlUserImage4 are separate fields, not an array, so code that handles a slot by
   * index must map 1 to 4 onto these names itself.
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
   * These four are LinearLayouts even though their names carry the rl prefix; bind types them as
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rlUserVip1;

  @NonNull
  public final LinearLayout rlUserVip2;

  @NonNull
  public final LinearLayout rlUserVip3;

  @NonNull
  public final LinearLayout rlUserVip4;

  @NonNull
  public final ShapeableImageView sivUserAvatar;

  @NonNull
  public final TextView tvUserDesc;

  @NonNull
  public final TextView tvUserFollow;

  /**
   * tvUserImage1 to tvUserImage4 are ImageViews despite the tv prefix; bind looks them up as
   * ImageView under tv_user_image1 to tv_user_image4.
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
  public final TextView tvUserLike;

  @NonNull
  public final TextView tvUserMessage;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserSayhi;

  @NonNull
  public final TextView tvUserTime;

  /**
   * Takes 23 views in the same order as the fields. bind is its only caller, so adding a view
   * means changing the field, this parameter list and the call in bind together.
   */
  private ItemMomentListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPlay,
      @NonNull LinearLayout llUserImage, @NonNull RelativeLayout rlUserImage1,
      @NonNull RelativeLayout rlUserImage2, @NonNull RelativeLayout rlUserImage3,
      @NonNull RelativeLayout rlUserImage4, @NonNull LinearLayout rlUserVip1,
      @NonNull LinearLayout rlUserVip2, @NonNull LinearLayout rlUserVip3,
      @NonNull LinearLayout rlUserVip4, @NonNull ShapeableImageView sivUserAvatar,
      @NonNull TextView tvUserDesc, @NonNull TextView tvUserFollow, @NonNull ImageView tvUserImage1,
      @NonNull ImageView tvUserImage2, @NonNull ImageView tvUserImage3,
      @NonNull ImageView tvUserImage4, @NonNull TextView tvUserLike,
      @NonNull TextView tvUserMessage, @NonNull TextView tvUserName, @NonNull TextView tvUserSayhi,
      @NonNull TextView tvUserTime) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.llUserImage = llUserImage;
    this.rlUserImage1 = rlUserImage1;
    this.rlUserImage2 = rlUserImage2;
    this.rlUserImage3 = rlUserImage3;
    this.rlUserImage4 = rlUserImage4;
    this.rlUserVip1 = rlUserVip1;
    this.rlUserVip2 = rlUserVip2;
    this.rlUserVip3 = rlUserVip3;
    this.rlUserVip4 = rlUserVip4;
    this.sivUserAvatar = sivUserAvatar;
    this.tvUserDesc = tvUserDesc;
    this.tvUserFollow = tvUserFollow;
    this.tvUserImage1 = tvUserImage1;
    this.tvUserImage2 = tvUserImage2;
    this.tvUserImage3 = tvUserImage3;
    this.tvUserImage4 = tvUserImage4;
    this.tvUserLike = tvUserLike;
    this.tvUserMessage = tvUserMessage;
    this.tvUserName = tvUserName;
    this.tvUserSayhi = tvUserSayhi;
    this.tvUserTime = tvUserTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so attachment happens through addView below. That call throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_moment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in a fixed order, so only the first absent view is reported. For example, with
    // rl_user_image3 and tv_user_time both missing, the four lookups through rl_user_image2 pass
    // and the message names rl_user_image3.
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_user_image;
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

      // The avatar is a ShapeableImageView; if the layout declared a different view class under
      // this id, this assignment would throw ClassCastException.
      id = R.id.siv_user_avatar;
      ShapeableImageView sivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sivUserAvatar == null) {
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

      // From here the ImageViews are checked in order 1 to 4, so a reported tv_user_image2 means
      // tv_user_image1 was found.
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

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_sayhi;
      TextView tvUserSayhi = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSayhi == null) {
        break missingId;
      }

      id = R.id.tv_user_time;
      TextView tvUserTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTime == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeeded; the cast requires the layout root to be a
      // RelativeLayout.
      return new ItemMomentListBinding((RelativeLayout) rootView, ivPlay, llUserImage, rlUserImage1,
          rlUserImage2, rlUserImage3, rlUserImage4, rlUserVip1, rlUserVip2, rlUserVip3, rlUserVip4,
          sivUserAvatar, tvUserDesc, tvUserFollow, tvUserImage1, tvUserImage2, tvUserImage3,
          tvUserImage4, tvUserLike, tvUserMessage, tvUserName, tvUserSayhi, tvUserTime);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
