/*
 * Wraps the fragment_user_detail_channel layout and exposes its children as typed final fields, so
 * callers reach each view without repeated lookups. Both inflate methods build the view tree and
 * pass its root to bind. bind looks up every required child by id and calls the private
 * constructor only when all are found. At the first absent id it throws a NullPointerException
 * naming that id. The root must be a RelativeLayout, because bind casts it both for the root field
 * and for layout.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;
import com.fenvidor.matchat.widget.StatusBarView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

/**
 * Each instance holds one inflated view tree, and its references are fixed at construction. A new
 * layout must be bound to get views that belong to it.
 */
public final class FragmentUserDetailChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleIndicator bannerIndicator;

  @NonNull
  public final Banner bannerPhoto;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView ivAuthIcon;

  @NonNull
  public final ImageView ivSendMessage;

  @NonNull
  public final ImageView ivUserSex;

  @NonNull
  public final ImageView ivVipIcon;

  /**
   * Not a looked-up child: bind casts the root itself into this field, so layout and getRoot()
   * return the same object.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout llAuthBg;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final LinearLayout llCallUp;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llUserLabel;

  @NonNull
  public final LinearLayout llUserOnline;

  @NonNull
  public final LinearLayout llUserSex;

  @NonNull
  public final LinearLayout llVipBg;

  @NonNull
  public final RelativeLayout rlAuth;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final RelativeLayout rlVip;

  /**
   * Typed as plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View shadowTop;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView tvAuthText;

  @NonNull
  public final TextView tvStatusValues;

  @NonNull
  public final TextView tvTabMoment;

  /**
   * Bound as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View tvTabMomentIndicator;

  @NonNull
  public final TextView tvTabProfile;

  @NonNull
  public final View tvTabProfileIndicator;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserFollow;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserSex;

  @NonNull
  public final TextView tvUserVoice;

  @NonNull
  public final TextView tvVipText;

  @NonNull
  public final View viewStatusOnline;

  /**
   * Private, so bind is the only creator, and it calls this only after every lookup returned
   * non-null.
   */
  private FragmentUserDetailChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleIndicator bannerIndicator, @NonNull Banner bannerPhoto,
      @NonNull ConstraintLayout clTab, @NonNull FrameLayout frameContainer,
      @NonNull ImageView ivAuthIcon, @NonNull ImageView ivSendMessage, @NonNull ImageView ivUserSex,
      @NonNull ImageView ivVipIcon, @NonNull RelativeLayout layout, @NonNull LinearLayout llAuthBg,
      @NonNull LinearLayout llBottomLayout, @NonNull LinearLayout llCallUp,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llUserLabel,
      @NonNull LinearLayout llUserOnline, @NonNull LinearLayout llUserSex,
      @NonNull LinearLayout llVipBg, @NonNull RelativeLayout rlAuth, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlRight,
      @NonNull RelativeLayout rlVip, @NonNull View shadowTop, @NonNull StatusBarView statusBar,
      @NonNull TextView tvAuthText, @NonNull TextView tvStatusValues, @NonNull TextView tvTabMoment,
      @NonNull View tvTabMomentIndicator, @NonNull TextView tvTabProfile,
      @NonNull View tvTabProfileIndicator, @NonNull TextView tvTitle, @NonNull TextView tvUserFollow,
      @NonNull TextView tvUserId, @NonNull TextView tvUserName, @NonNull TextView tvUserSex,
      @NonNull TextView tvUserVoice, @NonNull TextView tvVipText, @NonNull View viewStatusOnline) {
    this.rootView = rootView;
    this.bannerIndicator = bannerIndicator;
    this.bannerPhoto = bannerPhoto;
    this.clTab = clTab;
    this.frameContainer = frameContainer;
    this.ivAuthIcon = ivAuthIcon;
    this.ivSendMessage = ivSendMessage;
    this.ivUserSex = ivUserSex;
    this.ivVipIcon = ivVipIcon;
    this.layout = layout;
    this.llAuthBg = llAuthBg;
    this.llBottomLayout = llBottomLayout;
    this.llCallUp = llCallUp;
    this.llHeader = llHeader;
    this.llUserLabel = llUserLabel;
    this.llUserOnline = llUserOnline;
    this.llUserSex = llUserSex;
    this.llVipBg = llVipBg;
    this.rlAuth = rlAuth;
    this.rlBack = rlBack;
    this.rlHeader = rlHeader;
    this.rlRight = rlRight;
    this.rlVip = rlVip;
    this.shadowTop = shadowTop;
    this.statusBar = statusBar;
    this.tvAuthText = tvAuthText;
    this.tvStatusValues = tvStatusValues;
    this.tvTabMoment = tvTabMoment;
    this.tvTabMomentIndicator = tvTabMomentIndicator;
    this.tvTabProfile = tvTabProfile;
    this.tvTabProfileIndicator = tvTabProfileIndicator;
    this.tvTitle = tvTitle;
    this.tvUserFollow = tvUserFollow;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.tvUserSex = tvUserSex;
    this.tvUserVoice = tvUserVoice;
    this.tvVipText = tvVipText;
    this.viewStatusOnline = viewStatusOnline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // For bindings made by inflate, this is the freshly inflated layout root, not the parent it
    // may have been added to.
    return rootView;
  }

  @NonNull
  public static FragmentUserDetailChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes take no effect until it is added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDetailChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false even when attachToParent is true. The parent is then used only to
    // generate layout params, and the inflater returns the layout root rather than the parent.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_user_detail_channel, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here, so a parent is
      // required in that case.
      parent.addView(root);
    }
    // addView runs before bind, so if a child is missing the exception is thrown after the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentUserDetailChannelBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block and is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if banner_photo is absent, the first lookup passes, the second breaks, and the
    // throw below reports R.id.banner_photo.
    missingId: {
      id = R.id.banner_indicator;
      // The result type is inferred from the variable. A view with this id but a different class
      // fails with a ClassCastException at the assignment, not with the missing-id exception.
      CircleIndicator bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.banner_photo;
      Banner bannerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (bannerPhoto == null) {
        break missingId;
      }

      id = R.id.cl_tab;
      ConstraintLayout clTab = ViewBindings.findChildViewById(rootView, id);
      if (clTab == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.iv_auth_icon;
      ImageView ivAuthIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthIcon == null) {
        break missingId;
      }

      id = R.id.iv_send_message;
      ImageView ivSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivSendMessage == null) {
        break missingId;
      }

      id = R.id.iv_user_sex;
      ImageView ivUserSex = ViewBindings.findChildViewById(rootView, id);
      if (ivUserSex == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a RelativeLayout. That happens
      // before the remaining children are checked, so a wrong root type is reported even when a
      // later child is also missing.
      RelativeLayout layout = (RelativeLayout) rootView;

      // Lookups run in field order and stop at the first miss, so later ids in this list are never
      // checked once one fails.
      id = R.id.ll_auth_bg;
      LinearLayout llAuthBg = ViewBindings.findChildViewById(rootView, id);
      if (llAuthBg == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_call_up;
      LinearLayout llCallUp = ViewBindings.findChildViewById(rootView, id);
      if (llCallUp == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_user_label;
      LinearLayout llUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (llUserLabel == null) {
        break missingId;
      }

      id = R.id.ll_user_online;
      LinearLayout llUserOnline = ViewBindings.findChildViewById(rootView, id);
      if (llUserOnline == null) {
        break missingId;
      }

      id = R.id.ll_user_sex;
      LinearLayout llUserSex = ViewBindings.findChildViewById(rootView, id);
      if (llUserSex == null) {
        break missingId;
      }

      id = R.id.ll_vip_bg;
      LinearLayout llVipBg = ViewBindings.findChildViewById(rootView, id);
      if (llVipBg == null) {
        break missingId;
      }

      id = R.id.rl_auth;
      RelativeLayout rlAuth = ViewBindings.findChildViewById(rootView, id);
      if (rlAuth == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.rl_vip;
      RelativeLayout rlVip = ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.shadow_top;
      // Declared as View, so this lookup accepts any view class with this id.
      View shadowTop = ViewBindings.findChildViewById(rootView, id);
      if (shadowTop == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // StatusBarView is an app widget. A plain view with this id would fail the implicit cast
      // rather than the null check.
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_auth_text;
      TextView tvAuthText = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthText == null) {
        break missingId;
      }

      id = R.id.tv_status_values;
      TextView tvStatusValues = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusValues == null) {
        break missingId;
      }

      id = R.id.tv_tab_moment;
      TextView tvTabMoment = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMoment == null) {
        break missingId;
      }

      id = R.id.tv_tab_moment_indicator;
      // Like shadow_top, bound as plain View, so only the presence of the id is checked.
      View tvTabMomentIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMomentIndicator == null) {
        break missingId;
      }

      id = R.id.tv_tab_profile;
      TextView tvTabProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvTabProfile == null) {
        break missingId;
      }

      id = R.id.tv_tab_profile_indicator;
      View tvTabProfileIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvTabProfileIndicator == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_follow;
      TextView tvUserFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFollow == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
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

      id = R.id.tv_user_voice;
      TextView tvUserVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvUserVoice == null) {
        break missingId;
      }

      id = R.id.tv_vip_text;
      TextView tvVipText = ViewBindings.findChildViewById(rootView, id);
      if (tvVipText == null) {
        break missingId;
      }

      id = R.id.view_status_online;
      View viewStatusOnline = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusOnline == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. Arguments must follow the constructor's parameter
      // order, because swapping two views of the same type, such as the many TextViews, would
      // still compile but wire views to the wrong fields.
      return new FragmentUserDetailChannelBinding((RelativeLayout) rootView, bannerIndicator,
          bannerPhoto, clTab, frameContainer, ivAuthIcon, ivSendMessage, ivUserSex, ivVipIcon,
          layout, llAuthBg, llBottomLayout, llCallUp, llHeader, llUserLabel, llUserOnline,
          llUserSex, llVipBg, rlAuth, rlBack, rlHeader, rlRight, rlVip, shadowTop, statusBar,
          tvAuthText, tvStatusValues, tvTabMoment, tvTabMomentIndicator, tvTabProfile,
          tvTabProfileIndicator, tvTitle, tvUserFollow, tvUserId, tvUserName, tvUserSex, tvUserVoice,
          tvVipText, viewStatusOnline);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers receive either a fully populated binding or
    // an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
