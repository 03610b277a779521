/*
 * Holds the views of R.layout.fragment_match_child as final fields; the set overlaps the match
 * screen binding but adds ivBack, llMatchVip, llTips, rlBack and tvMatchNum, and lacks
 * tvCallHistory and tvMatchVoice. Either inflate overload loads the layout and passes its root to
 * bind, and bind can also be called directly on a root inflated elsewhere. bind looks up each
 * required id under that root in a fixed order, breaks off at the first one missing and throws
 * naming it; otherwise it builds the object through the private constructor. getRoot hands back
 * the RelativeLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;
import com.fenvidor.matchat.widget.GuideUserView;
import com.fenvidor.matchat.widget.NoPlayBtnVideoPrepareView;
import com.fenvidor.matchat.widget.StatusBarView;
import com.google.android.material.imageview.ShapeableImageView;

import xyz.doikki.videoplayer.player.VideoView;

public final class FragmentMatchChildBinding implements ViewBinding {
  /**
   * The root of the bound tree; bind casts whatever view it receives to RelativeLayout, so a root
   * of any other class fails with ClassCastException before any field is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icMatchLogo;

  /**
   * ivBack and rlBack are looked up separately and both are required, so a layout holding only one
   * of them makes bind throw.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llMatchScroll;

  @NonNull
  public final LinearLayout llMatchVip;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final VideoView lvvMatchVideo;

  @NonNull
  public final GuideUserView nvMatchScroll;

  @NonNull
  public final NoPlayBtnVideoPrepareView prepareView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlMatchBgIng;

  /**
   * Same object as rootView, taken from the root rather than found by id, so it is the one field
   * that cannot trigger the missing-view error.
   */
  @NonNull
  public final RelativeLayout rlMatchLayout;

  @NonNull
  public final RelativeLayout rlMatchUser1;

  @NonNull
  public final RelativeLayout rlMatchUser2;

  @NonNull
  public final RelativeLayout rlMatchUser3;

  @NonNull
  public final RelativeLayout rlMatchUser4;

  @NonNull
  public final RelativeLayout rlMatchVideo;

  @NonNull
  public final FrameLayout rlMatchVideoLayout;

  @NonNull
  public final ShapeableImageView sivMatchUser1;

  @NonNull
  public final ShapeableImageView sivMatchUser2;

  @NonNull
  public final ShapeableImageView sivMatchUser3;

  @NonNull
  public final ShapeableImageView sivMatchUser4;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView tvMatchNum;

  @NonNull
  public final TextView tvMatchVideo;

  @NonNull
  public final TextView tvMatchVideoBg;

  @NonNull
  public final TextView tvWalletValue;

  /**
   * Reachable only through bind, which calls it once all twenty-seven looked-up views exist; the
   * fields are assigned once and never change afterwards.
   */
  private FragmentMatchChildBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icMatchLogo,
      @NonNull ImageView ivBack, @NonNull LinearLayout llMatchScroll,
      @NonNull LinearLayout llMatchVip, @NonNull LinearLayout llMoney, @NonNull LinearLayout llTips,
      @NonNull VideoView lvvMatchVideo, @NonNull GuideUserView nvMatchScroll,
      @NonNull NoPlayBtnVideoPrepareView prepareView, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlMatchBgIng, @NonNull RelativeLayout rlMatchLayout,
      @NonNull RelativeLayout rlMatchUser1, @NonNull RelativeLayout rlMatchUser2,
      @NonNull RelativeLayout rlMatchUser3, @NonNull RelativeLayout rlMatchUser4,
      @NonNull RelativeLayout rlMatchVideo, @NonNull FrameLayout rlMatchVideoLayout,
      @NonNull ShapeableImageView sivMatchUser1, @NonNull ShapeableImageView sivMatchUser2,
      @NonNull ShapeableImageView sivMatchUser3, @NonNull ShapeableImageView sivMatchUser4,
      @NonNull StatusBarView statusBar, @NonNull TextView tvMatchNum,
      @NonNull TextView tvMatchVideo, @NonNull TextView tvMatchVideoBg,
      @NonNull TextView tvWalletValue) {
    this.rootView = rootView;
    this.icMatchLogo = icMatchLogo;
    this.ivBack = ivBack;
    this.llMatchScroll = llMatchScroll;
    this.llMatchVip = llMatchVip;
    this.llMoney = llMoney;
    this.llTips = llTips;
    this.lvvMatchVideo = lvvMatchVideo;
    this.nvMatchScroll = nvMatchScroll;
    this.prepareView = prepareView;
    this.rlBack = rlBack;
    this.rlMatchBgIng = rlMatchBgIng;
    this.rlMatchLayout = rlMatchLayout;
    this.rlMatchUser1 = rlMatchUser1;
    this.rlMatchUser2 = rlMatchUser2;
    this.rlMatchUser3 = rlMatchUser3;
    this.rlMatchUser4 = rlMatchUser4;
    this.rlMatchVideo = rlMatchVideo;
    this.rlMatchVideoLayout = rlMatchVideoLayout;
    this.sivMatchUser1 = sivMatchUser1;
    this.sivMatchUser2 = sivMatchUser2;
    this.sivMatchUser3 = sivMatchUser3;
    this.sivMatchUser4 = sivMatchUser4;
    this.statusBar = statusBar;
    this.tvMatchNum = tvMatchNum;
    this.tvMatchVideo = tvMatchVideo;
    this.tvMatchVideoBg = tvMatchVideoBg;
    this.tvWalletValue = tvWalletValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach; the root then carries no
    // LayoutParams until the caller places it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given: the parent only supplies LayoutParams,
    // and the returned view is the layout root that bind expects, not the parent. Passing
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_match_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding wraps the root whether or not it was attached, so callers that attach later
    // still get the same view references.
    return bind(root);
  }

  @NonNull
  public static FragmentMatchChildBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up; it is deliberately left holding the failed id when
    // the labelled block is exited early.
    int id;
    // Any break jumps past the return to the throw below. Lookups follow field order, so when
    // several ids are absent the first in that order wins: with both ll_tips and tv_match_num
    // missing, the message names ll_tips.
    missingId: {
      id = R.id.ic_match_logo;
      // The lookup result is cast to the declared type on assignment; a view that has the id but a
      // different class raises ClassCastException here rather than being reported missing.
      ImageView icMatchLogo = ViewBindings.findChildViewById(rootView, id);
      if (icMatchLogo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_match_scroll;
      LinearLayout llMatchScroll = ViewBindings.findChildViewById(rootView, id);
      if (llMatchScroll == null) {
        break missingId;
      }

      id = R.id.ll_match_vip;
      LinearLayout llMatchVip = ViewBindings.findChildViewById(rootView, id);
      if (llMatchVip == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.lvv_match_video;
      VideoView lvvMatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (lvvMatchVideo == null) {
        break missingId;
      }

      id = R.id.nv_match_scroll;
      GuideUserView nvMatchScroll = ViewBindings.findChildViewById(rootView, id);
      if (nvMatchScroll == null) {
        break missingId;
      }

      id = R.id.prepare_view;
      NoPlayBtnVideoPrepareView prepareView = ViewBindings.findChildViewById(rootView, id);
      if (prepareView == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_match_bg_ing;
      RelativeLayout rlMatchBgIng = ViewBindings.findChildViewById(rootView, id);
      if (rlMatchBgIng == null) {
        break missingId;
      }

      // No id is set for this entry, so if the cast of rootView fails the exception is a
      // ClassCastException, not the missing-view message.
      RelativeLayout rlMatchLayout = (RelativeLayout) rootView;

      id = R.id.rl_match_user1;
      RelativeLayout rlMatchUser1 = ViewBindings.findChildViewById(rootView, id);
      if (rlMatchUser1 == null) {
        break missingId;
      }

      id = R.id.rl_match_user2;
      RelativeLayout rlMatchUser2 = ViewBindings.findChildViewById(rootView, id);
      if (rlMatchUser2 == null) {
        break missingId;
      }

      id = R.id.rl_match_user3;
      RelativeLayout rlMatchUser3 = ViewBindings.findChildViewById(rootView, id);
      if (rlMatchUser3 == null) {
        break missingId;
      }

      id = R.id.rl_match_user4;
      RelativeLayout rlMatchUser4 = ViewBindings.findChildViewById(rootView, id);
      if (rlMatchUser4 == null) {
        break missingId;
      }

      id = R.id.rl_match_video;
      RelativeLayout rlMatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlMatchVideo == null) {
        break missingId;
      }

      id = R.id.rl_match_video_layout;
      FrameLayout rlMatchVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMatchVideoLayout == null) {
        break missingId;
      }

      id = R.id.siv_match_user1;
      ShapeableImageView sivMatchUser1 = ViewBindings.findChildViewById(rootView, id);
      if (sivMatchUser1 == null) {
        break missingId;
      }

      id = R.id.siv_match_user2;
      ShapeableImageView sivMatchUser2 = ViewBindings.findChildViewById(rootView, id);
      if (sivMatchUser2 == null) {
        break missingId;
      }

      id = R.id.siv_match_user3;
      ShapeableImageView sivMatchUser3 = ViewBindings.findChildViewById(rootView, id);
      if (sivMatchUser3 == null) {
        break missingId;
      }

      id = R.id.siv_match_user4;
      ShapeableImageView sivMatchUser4 = ViewBindings.findChildViewById(rootView, id);
      if (sivMatchUser4 == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // tv_match_num is required here even though the match screen binding has no such field;
      // inflating a layout without it through this class throws at this check.
      id = R.id.tv_match_num;
      TextView tvMatchNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchNum == null) {
        break missingId;
      }

      id = R.id.tv_match_video;
      TextView tvMatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchVideo == null) {
        break missingId;
      }

      id = R.id.tv_match_video_bg;
      TextView tvMatchVideoBg = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchVideoBg == null) {
        break missingId;
      }

      id = R.id.tv_wallet_value;
      TextView tvWalletValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletValue == null) {
        break missingId;
      }

      // The order of arguments mirrors the constructor's parameters; views of the same type, such
      // as the four ShapeableImageView slots, could be swapped without a compile error, so the
      // order must be kept in step with the constructor.
      return new FragmentMatchChildBinding((RelativeLayout) rootView, icMatchLogo, ivBack,
          llMatchScroll, llMatchVip, llMoney, llTips, lvvMatchVideo, nvMatchScroll, prepareView,
          rlBack, rlMatchBgIng, rlMatchLayout, rlMatchUser1, rlMatchUser2, rlMatchUser3,
          rlMatchUser4, rlMatchVideo, rlMatchVideoLayout, sivMatchUser1, sivMatchUser2,
          sivMatchUser3, sivMatchUser4, statusBar, tvMatchNum, tvMatchVideo, tvMatchVideoBg,
          tvWalletValue);
    }
    // The message carries the full resource name, for example
    // "com.fenvidor.matchat:id/tv_match_num", so the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown with the resource name found for the last id tried, so a failure points at one
    // specific view and no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
