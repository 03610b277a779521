/*
 * Binds the item_user_moment_list layout to 23 typed child views under a RelativeLayout root. The
 * children include four numbered groups of RelativeLayouts, LinearLayouts and ImageViews, plus an
 * avatar and several text views. Callers get an instance from either inflate overload or by
 * passing an inflated view to bind. bind resolves the 23 ids one by one in a fixed order and stops
 * at the first one missing, so a layout lacking several ids reports only the earliest in that
 * order. The instance then holds every view as a final field tied to that one tree.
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

public final class ItemUserMomentListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the object passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMomentMore;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llUserImage;

  /**
   * First of four numbered RelativeLayouts; the slots rlUserImage1 to rlUserImage4 are separate
   * fields, not an array, so code that selects one by position must map the index to a field
   * itself.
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
   * rlUserVip1 to rlUserVip4 are LinearLayouts despite the rl prefix; their declared type decides
   * which methods callers can use.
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
   * A Material ShapeableImageView, so shape-appearance methods apply here but not on the plain
   * ImageView fields.
   */
  @NonNull
  public final ShapeableImageView sivUserAvatar;

  @NonNull
  public final TextView tvMomentStatus;

  @NonNull
  public final TextView tvUserDesc;

  /**
   * tvUserImage1 to tvUserImage4 are ImageViews despite the tv prefix, so text methods are not
   * available on them.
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
   * Arguments follow the same order as the fields. Many share a type, so swapping two arguments of
   * one type still compiles but stores the views under the wrong fields.
   */
  private ItemUserMomentListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMomentMore, @NonNull ImageView ivPlay,
      @NonNull LinearLayout llUserImage, @NonNull RelativeLayout rlUserImage1,
      @NonNull RelativeLayout rlUserImage2, @NonNull RelativeLayout rlUserImage3,
      @NonNull RelativeLayout rlUserImage4, @NonNull LinearLayout rlUserVip1,
      @NonNull LinearLayout rlUserVip2, @NonNull LinearLayout rlUserVip3,
      @NonNull LinearLayout rlUserVip4, @NonNull ShapeableImageView sivUserAvatar,
      @NonNull TextView tvMomentStatus, @NonNull TextView tvUserDesc,
      @NonNull ImageView tvUserImage1, @NonNull ImageView tvUserImage2,
      @NonNull ImageView tvUserImage3, @NonNull ImageView tvUserImage4,
      @NonNull TextView tvUserLike, @NonNull TextView tvUserMessage, @NonNull TextView tvUserName,
      @NonNull TextView tvUserSayhi, @NonNull TextView tvUserTime) {
    this.rootView = rootView;
    this.ivMomentMore = ivMomentMore;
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
    this.tvMomentStatus = tvMomentStatus;
    this.tvUserDesc = tvUserDesc;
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
  public static ItemUserMomentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the root has no parent-derived layout params until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserMomentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the conditional addView below does the attaching, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_user_moment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserMomentListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each block sets id before its lookup, so a break always leaves id pointing at the view that
    // was not found.
    missingId: {
      id = R.id.iv_moment_more;
      ImageView ivMomentMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMomentMore == null) {
        break missingId;
      }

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
      // findChildViewById is generic, so the declared LinearLayout type decides the cast. A view
      // of another class under this id throws ClassCastException here instead of breaking out.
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

      id = R.id.siv_user_avatar;
      ShapeableImageView sivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_moment_status;
      TextView tvMomentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMomentStatus == null) {
        break missingId;
      }

      id = R.id.tv_user_desc;
      TextView tvUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDesc == null) {
        break missingId;
      }

      id = R.id.tv_user_image1;
      // Typed as ImageView, so a TextView under tv_user_image1 would fail the cast at this
      // assignment rather than report a missing id.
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

      // The root must be a RelativeLayout; any other root type throws ClassCastException only
      // after all 23 lookups have passed.
      return new ItemUserMomentListBinding((RelativeLayout) rootView, ivMomentMore, ivPlay,
          llUserImage, rlUserImage1, rlUserImage2, rlUserImage3, rlUserImage4, rlUserVip1,
          rlUserVip2, rlUserVip3, rlUserVip4, sivUserAvatar, tvMomentStatus, tvUserDesc,
          tvUserImage1, tvUserImage2, tvUserImage3, tvUserImage4, tvUserLike, tvUserMessage,
          tvUserName, tvUserSayhi, tvUserTime);
    }
    // Example: if rl_user_image3 is absent, the first six lookups succeed and are discarded, and
    // the message names rl_user_image3. The lookups after it never run, so any later absent id is
    // reported only once that one exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
