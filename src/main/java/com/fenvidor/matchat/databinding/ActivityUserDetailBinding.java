/*
 * Binds the inflated activity_user_detail layout to typed fields, so callers reach each child view
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or hand an already inflated root straight to bind. bind
 * looks up every child by id and wraps the included inc_tv_top layout in its own
 * LayoutTvTopBinding. Only when all lookups succeed does it call the private constructor, so an
 * instance never holds a null reference. The instance keeps no other state; getRoot returns the
 * RelativeLayout root for the caller to place on screen.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;
import com.fenvidor.matchat.widget.FlexBoxLayout;
import com.fenvidor.matchat.widget.StatusBarView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public final class ActivityUserDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. bind casts the given
   * view to RelativeLayout, so a layout whose root element is another class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner bannerPhoto;

  @NonNull
  public final FlexBoxLayout fblAboutMe;

  @NonNull
  public final FlexBoxLayout fblAboutMe2;

  @NonNull
  public final FlexBoxLayout fblAboutTag;

  /**
   * A nested binding rather than a View: bind finds the included layout's root and binds it
   * separately, so the included children are reached through this object's own fields.
   */
  @NonNull
  public final LayoutTvTopBinding incTvTop;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ImageView ivAuthIcon;

  @NonNull
  public final ImageView ivSendMessage;

  @NonNull
  public final ImageView ivUserSex;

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
  public final NestedScrollView nsvLayout;

  @NonNull
  public final RelativeLayout rlAuth;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlRight;

  /**
   * Held as a LinearLayout whatever its prefix; the view declared under rl_user_sign must be of
   * that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlUserSign;

  /**
   * Held as a TextView, not a RecyclerView, for the same reason: the declared type here and the
   * view under rv_gift_title must agree.
   */
  @NonNull
  public final TextView rvGiftTitle;

  @NonNull
  public final RecyclerView rvPrivateSpace;

  @NonNull
  public final RecyclerView rvUserGift;

  @NonNull
  public final RecyclerView rvUserVideo;

  @NonNull
  public final View shadowTop;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView tvAboutTag;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvAuthText;

  @NonNull
  public final TextView tvPrivateSpace;

  @NonNull
  public final TextView tvStatusValues;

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
  public final TextView tvUserSign;

  @NonNull
  public final TextView tvUserVoice;

  @NonNull
  public final View viewStatusOnline;

  private ActivityUserDetailBinding(@NonNull RelativeLayout rootView, @NonNull Banner bannerPhoto,
      @NonNull FlexBoxLayout fblAboutMe, @NonNull FlexBoxLayout fblAboutMe2,
      @NonNull FlexBoxLayout fblAboutTag, @NonNull LayoutTvTopBinding incTvTop,
      @NonNull CircleIndicator indicator,
      @NonNull ImageView ivAuthIcon, @NonNull ImageView ivSendMessage, @NonNull ImageView ivUserSex,
      @NonNull LinearLayout llAuthBg, @NonNull LinearLayout llBottomLayout,
      @NonNull LinearLayout llCallUp, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llUserLabel, @NonNull LinearLayout llUserOnline,
      @NonNull LinearLayout llUserSex, @NonNull NestedScrollView nsvLayout,
      @NonNull RelativeLayout rlAuth, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlRight,
      @NonNull LinearLayout rlUserSign, @NonNull TextView rvGiftTitle,
      @NonNull RecyclerView rvPrivateSpace, @NonNull RecyclerView rvUserGift,
      @NonNull RecyclerView rvUserVideo, @NonNull View shadowTop, @NonNull StatusBarView statusBar,
      @NonNull TextView tvAboutTag, @NonNull TextView tvAlbum, @NonNull TextView tvAuthText,
      @NonNull TextView tvPrivateSpace, @NonNull TextView tvStatusValues, @NonNull TextView tvTitle,
      @NonNull TextView tvUserFollow, @NonNull TextView tvUserId, @NonNull TextView tvUserName,
      @NonNull TextView tvUserSex, @NonNull TextView tvUserSign, @NonNull TextView tvUserVoice,
      @NonNull View viewStatusOnline) {
    this.rootView = rootView;
    this.bannerPhoto = bannerPhoto;
    this.fblAboutMe = fblAboutMe;
    this.fblAboutMe2 = fblAboutMe2;
    this.fblAboutTag = fblAboutTag;
    this.incTvTop = incTvTop;
    this.indicator = indicator;
    this.ivAuthIcon = ivAuthIcon;
    this.ivSendMessage = ivSendMessage;
    this.ivUserSex = ivUserSex;
    this.llAuthBg = llAuthBg;
    this.llBottomLayout = llBottomLayout;
    this.llCallUp = llCallUp;
    this.llHeader = llHeader;
    this.llUserLabel = llUserLabel;
    this.llUserOnline = llUserOnline;
    this.llUserSex = llUserSex;
    this.nsvLayout = nsvLayout;
    this.rlAuth = rlAuth;
    this.rlBack = rlBack;
    this.rlHeader = rlHeader;
    this.rlRight = rlRight;
    this.rlUserSign = rlUserSign;
    this.rvGiftTitle = rvGiftTitle;
    this.rvPrivateSpace = rvPrivateSpace;
    this.rvUserGift = rvUserGift;
    this.rvUserVideo = rvUserVideo;
    this.shadowTop = shadowTop;
    this.statusBar = statusBar;
    this.tvAboutTag = tvAboutTag;
    this.tvAlbum = tvAlbum;
    this.tvAuthText = tvAuthText;
    this.tvPrivateSpace = tvPrivateSpace;
    this.tvStatusValues = tvStatusValues;
    this.tvTitle = tvTitle;
    this.tvUserFollow = tvUserFollow;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.tvUserSex = tvUserSex;
    this.tvUserSign = tvUserSign;
    this.tvUserVoice = tvUserVoice;
    this.viewStatusOnline = viewStatusOnline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the ViewBinding return type to RelativeLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params are generated from a parent, so the root's own layout
    // width and height attributes are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false but still passes parent, so the root gets layout
    // params built by parent. Attaching separately keeps the return value the inflated root
    // itself, which is what bind needs, instead of parent.
    View root = inflater.inflate(R.layout.activity_user_detail, parent, false);
    // attachToParent true needs a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a lookup fails the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityUserDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Labelled block: each failed lookup breaks to the code after it with id still holding the id
    // that was not found. Only the path where every lookup succeeds reaches the return inside the
    // block.
    missingId: {
      id = R.id.banner_photo;
      // findChildViewById hands back the match cast to the declared type; a view of another class
      // under this id throws ClassCastException on this assignment instead of breaking out.
      Banner bannerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (bannerPhoto == null) {
        break missingId;
      }

      id = R.id.fbl_about_me;
      FlexBoxLayout fblAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (fblAboutMe == null) {
        break missingId;
      }

      id = R.id.fbl_about_me2;
      FlexBoxLayout fblAboutMe2 = ViewBindings.findChildViewById(rootView, id);
      if (fblAboutMe2 == null) {
        break missingId;
      }

      id = R.id.fbl_about_tag;
      FlexBoxLayout fblAboutTag = ViewBindings.findChildViewById(rootView, id);
      if (fblAboutTag == null) {
        break missingId;
      }

      id = R.id.inc_tv_top;
      // Looked up as a plain View because it is the root of an included layout, not a view this
      // binding types itself.
      View incTvTop = ViewBindings.findChildViewById(rootView, id);
      if (incTvTop == null) {
        break missingId;
      }
      // The include is checked for presence first, so a missing include is reported here under
      // inc_tv_top before its own binding is attempted.
      LayoutTvTopBinding binding_incTvTop = LayoutTvTopBinding.bind(incTvTop);

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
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

      id = R.id.nsv_layout;
      NestedScrollView nsvLayout = ViewBindings.findChildViewById(rootView, id);
      if (nsvLayout == null) {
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

      id = R.id.rl_user_sign;
      LinearLayout rlUserSign = ViewBindings.findChildViewById(rootView, id);
      if (rlUserSign == null) {
        break missingId;
      }

      id = R.id.rv_gift_title;
      TextView rvGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftTitle == null) {
        break missingId;
      }

      id = R.id.rv_private_space;
      RecyclerView rvPrivateSpace = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivateSpace == null) {
        break missingId;
      }

      id = R.id.rv_user_gift;
      RecyclerView rvUserGift = ViewBindings.findChildViewById(rootView, id);
      if (rvUserGift == null) {
        break missingId;
      }

      id = R.id.rv_user_video;
      RecyclerView rvUserVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvUserVideo == null) {
        break missingId;
      }

      id = R.id.shadow_top;
      // A plain View is enough here because the binding exposes no behaviour beyond what View
      // offers.
      View shadowTop = ViewBindings.findChildViewById(rootView, id);
      if (shadowTop == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_about_tag;
      TextView tvAboutTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutTag == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_auth_text;
      TextView tvAuthText = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthText == null) {
        break missingId;
      }

      id = R.id.tv_private_space;
      TextView tvPrivateSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateSpace == null) {
        break missingId;
      }

      id = R.id.tv_status_values;
      TextView tvStatusValues = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusValues == null) {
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

      id = R.id.tv_user_sign;
      TextView tvUserSign = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSign == null) {
        break missingId;
      }

      id = R.id.tv_user_voice;
      TextView tvUserVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvUserVoice == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all required children were found.
      id = R.id.view_status_online;
      View viewStatusOnline = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusOnline == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many neighbours share a
      // type, for example the run of TextViews from tvAboutTag to tvUserVoice, so a swap would
      // still compile and silently bind the wrong views.
      return new ActivityUserDetailBinding((RelativeLayout) rootView, bannerPhoto, fblAboutMe,
          fblAboutMe2, fblAboutTag, binding_incTvTop, indicator, ivAuthIcon, ivSendMessage, ivUserSex, llAuthBg,
          llBottomLayout, llCallUp, llHeader, llUserLabel, llUserOnline, llUserSex, nsvLayout,
          rlAuth, rlBack, rlHeader, rlRight, rlUserSign, rvGiftTitle, rvPrivateSpace, rvUserGift,
          rvUserVideo, shadowTop, statusBar, tvAboutTag, tvAlbum, tvAuthText, tvPrivateSpace,
          tvStatusValues, tvTitle, tvUserFollow, tvUserId, tvUserName, tvUserSex, tvUserSign,
          tvUserVoice, viewStatusOnline);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name, so a
    // missing tv_title is reported as <package>:id/tv_title, pointing straight at the id to check
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result of bind, and of both inflate
    // methods, true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
