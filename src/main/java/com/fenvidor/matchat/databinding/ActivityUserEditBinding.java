/*
 * Binds the views of the activity_user_edit layout to typed fields so callers reach them without
 * their own findViewById calls. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each required child by id, stops at the first one it cannot find, and throws
 * with that id's resource name. When every lookup succeeds, bind passes all the views to the
 * private constructor, so each public field is set once and is never null.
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
import com.fenvidor.matchat.widget.StatusBarView;
import com.fenvidor.matchat.widget.flowlayout.TagFlowLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the views that one bind call found; to get views from a newly inflated layout, create a
 * new binding rather than change this one.
 */
public final class ActivityUserEditBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; typed as RelativeLayout because bind casts the
   * root to that class before calling the constructor.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and set only by the constructor from a lookup that passed its
   * null check in bind, so it keeps pointing at the same view for the life of this object.
   */
  @NonNull
  public final ImageView ivAuthIcon;

  @NonNull
  public final ImageView ivPrivateTips;

  @NonNull
  public final ImageView ivUserSex;

  /**
   * TagFlowLayout comes from the app's own widget package; this class only checks its type during
   * lookup and does not configure it.
   */
  @NonNull
  public final TagFlowLayout layoutSelect;

  @NonNull
  public final LinearLayout llAuthBg;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llUserLabel;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final LinearLayout llUserSex;

  @NonNull
  public final NestedScrollView nsvLayout;

  @NonNull
  public final RelativeLayout rlAuth;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlUserAbout;

  @NonNull
  public final RelativeLayout rlUserBirthday;

  @NonNull
  public final RelativeLayout rlUserHeight;

  @NonNull
  public final RelativeLayout rlUserHobby;

  @NonNull
  public final RelativeLayout rlUserLanguage;

  @NonNull
  public final RelativeLayout rlUserNickname;

  @NonNull
  public final RelativeLayout rlUserVoice;

  @NonNull
  public final RelativeLayout rlUserWeight;

  /**
   * The RecyclerViews are only stored here; this class attaches no adapter or layout manager to
   * them.
   */
  @NonNull
  public final RecyclerView rvPrivateSpace;

  @NonNull
  public final RecyclerView rvUserAlbum;

  @NonNull
  public final RecyclerView rvUserVideo;

  @NonNull
  public final ShapeableImageView sivUserAvatar;

  /**
   * StatusBarView also comes from the app's widget package and, like the other views, is only
   * found and stored.
   */
  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView tvAuthText;

  @NonNull
  public final TextView tvPrivateSpace;

  @NonNull
  public final TextView tvPrivateSpaceGet;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserAbout;

  @NonNull
  public final TextView tvUserBirthday;

  @NonNull
  public final TextView tvUserHeight;

  @NonNull
  public final TextView tvUserHobby;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserLanguage;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNickname;

  @NonNull
  public final TextView tvUserPreview;

  @NonNull
  public final TextView tvUserSex;

  @NonNull
  public final TextView tvUserVoice;

  @NonNull
  public final TextView tvUserWeight;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * has already passed a null check.
   */
  private ActivityUserEditBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAuthIcon,
      @NonNull ImageView ivPrivateTips, @NonNull ImageView ivUserSex,
      @NonNull TagFlowLayout layoutSelect, @NonNull LinearLayout llAuthBg,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llUserLabel,
      @NonNull LinearLayout llUserName, @NonNull LinearLayout llUserSex,
      @NonNull NestedScrollView nsvLayout, @NonNull RelativeLayout rlAuth,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlHeader,
      @NonNull RelativeLayout rlUserAbout, @NonNull RelativeLayout rlUserBirthday,
      @NonNull RelativeLayout rlUserHeight, @NonNull RelativeLayout rlUserHobby,
      @NonNull RelativeLayout rlUserLanguage, @NonNull RelativeLayout rlUserNickname,
      @NonNull RelativeLayout rlUserVoice, @NonNull RelativeLayout rlUserWeight,
      @NonNull RecyclerView rvPrivateSpace, @NonNull RecyclerView rvUserAlbum,
      @NonNull RecyclerView rvUserVideo, @NonNull ShapeableImageView sivUserAvatar,
      @NonNull StatusBarView statusBar, @NonNull TextView tvAuthText,
      @NonNull TextView tvPrivateSpace, @NonNull TextView tvPrivateSpaceGet,
      @NonNull TextView tvTitle, @NonNull TextView tvUserAbout, @NonNull TextView tvUserBirthday,
      @NonNull TextView tvUserHeight, @NonNull TextView tvUserHobby, @NonNull TextView tvUserId,
      @NonNull TextView tvUserLanguage, @NonNull TextView tvUserName,
      @NonNull TextView tvUserNickname, @NonNull TextView tvUserPreview,
      @NonNull TextView tvUserSex, @NonNull TextView tvUserVoice, @NonNull TextView tvUserWeight) {
    // Many parameters share a type (sixteen TextViews, twelve RelativeLayouts), so the argument
    // order in bind must match this parameter order exactly; swapping two same-typed arguments
    // still compiles but binds the wrong views to fields.
    this.rootView = rootView;
    this.ivAuthIcon = ivAuthIcon;
    this.ivPrivateTips = ivPrivateTips;
    this.ivUserSex = ivUserSex;
    this.layoutSelect = layoutSelect;
    this.llAuthBg = llAuthBg;
    this.llHeader = llHeader;
    this.llUserLabel = llUserLabel;
    this.llUserName = llUserName;
    this.llUserSex = llUserSex;
    this.nsvLayout = nsvLayout;
    this.rlAuth = rlAuth;
    this.rlBack = rlBack;
    this.rlBg = rlBg;
    this.rlHeader = rlHeader;
    this.rlUserAbout = rlUserAbout;
    this.rlUserBirthday = rlUserBirthday;
    this.rlUserHeight = rlUserHeight;
    this.rlUserHobby = rlUserHobby;
    this.rlUserLanguage = rlUserLanguage;
    this.rlUserNickname = rlUserNickname;
    this.rlUserVoice = rlUserVoice;
    this.rlUserWeight = rlUserWeight;
    this.rvPrivateSpace = rvPrivateSpace;
    this.rvUserAlbum = rvUserAlbum;
    this.rvUserVideo = rvUserVideo;
    this.sivUserAvatar = sivUserAvatar;
    this.statusBar = statusBar;
    this.tvAuthText = tvAuthText;
    this.tvPrivateSpace = tvPrivateSpace;
    this.tvPrivateSpaceGet = tvPrivateSpaceGet;
    this.tvTitle = tvTitle;
    this.tvUserAbout = tvUserAbout;
    this.tvUserBirthday = tvUserBirthday;
    this.tvUserHeight = tvUserHeight;
    this.tvUserHobby = tvUserHobby;
    this.tvUserId = tvUserId;
    this.tvUserLanguage = tvUserLanguage;
    this.tvUserName = tvUserName;
    this.tvUserNickname = tvUserNickname;
    this.tvUserPreview = tvUserPreview;
    this.tvUserSex = tvUserSex;
    this.tvUserVoice = tvUserVoice;
    this.tvUserWeight = tvUserWeight;
  }

  /**
   * Returns the same root view that bind received, already cast, so a caller can show the whole
   * layout without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent: the root gets no layout params derived from a parent, and
   * it is not attached anywhere.
   */
  @NonNull
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that fit the
    // parent, while inflate still returns the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.activity_user_edit, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the root is attached only after inflation has finished.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks a required id fails at inflation time
    // rather than later at first use.
    return bind(root);
  }

  /**
   * Works on any view that is already inflated. The root must be a RelativeLayout, and it must
   * contain a child for each id below.
   */
  @NonNull
  public static ActivityUserEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and id is set before each one, so the reported id is the
      // earliest missing one; for example, if both tv_title and tv_user_id are absent, tv_title is
      // reported because it is checked first.
      id = R.id.iv_auth_icon;
      // findChildViewById infers its return type from the assignment, so a view with the right id
      // but the wrong class throws ClassCastException here instead of the missing-view error.
      ImageView ivAuthIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthIcon == null) {
        break missingId;
      }

      id = R.id.iv_private_tips;
      ImageView ivPrivateTips = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivateTips == null) {
        break missingId;
      }

      id = R.id.iv_user_sex;
      ImageView ivUserSex = ViewBindings.findChildViewById(rootView, id);
      if (ivUserSex == null) {
        break missingId;
      }

      id = R.id.layout_select;
      TagFlowLayout layoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelect == null) {
        break missingId;
      }

      id = R.id.ll_auth_bg;
      LinearLayout llAuthBg = ViewBindings.findChildViewById(rootView, id);
      if (llAuthBg == null) {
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

      id = R.id.ll_user_name;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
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

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_user_about;
      RelativeLayout rlUserAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlUserAbout == null) {
        break missingId;
      }

      id = R.id.rl_user_birthday;
      RelativeLayout rlUserBirthday = ViewBindings.findChildViewById(rootView, id);
      if (rlUserBirthday == null) {
        break missingId;
      }

      id = R.id.rl_user_height;
      RelativeLayout rlUserHeight = ViewBindings.findChildViewById(rootView, id);
      if (rlUserHeight == null) {
        break missingId;
      }

      id = R.id.rl_user_hobby;
      RelativeLayout rlUserHobby = ViewBindings.findChildViewById(rootView, id);
      if (rlUserHobby == null) {
        break missingId;
      }

      id = R.id.rl_user_language;
      RelativeLayout rlUserLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rlUserLanguage == null) {
        break missingId;
      }

      id = R.id.rl_user_nickname;
      RelativeLayout rlUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (rlUserNickname == null) {
        break missingId;
      }

      id = R.id.rl_user_voice;
      RelativeLayout rlUserVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlUserVoice == null) {
        break missingId;
      }

      id = R.id.rl_user_weight;
      RelativeLayout rlUserWeight = ViewBindings.findChildViewById(rootView, id);
      if (rlUserWeight == null) {
        break missingId;
      }

      id = R.id.rv_private_space;
      RecyclerView rvPrivateSpace = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivateSpace == null) {
        break missingId;
      }

      id = R.id.rv_user_album;
      RecyclerView rvUserAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvUserAlbum == null) {
        break missingId;
      }

      id = R.id.rv_user_video;
      RecyclerView rvUserVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvUserVideo == null) {
        break missingId;
      }

      id = R.id.siv_user_avatar;
      ShapeableImageView sivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sivUserAvatar == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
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

      id = R.id.tv_private_space_get;
      TextView tvPrivateSpaceGet = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateSpaceGet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_about;
      TextView tvUserAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAbout == null) {
        break missingId;
      }

      id = R.id.tv_user_birthday;
      TextView tvUserBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBirthday == null) {
        break missingId;
      }

      id = R.id.tv_user_height;
      TextView tvUserHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvUserHeight == null) {
        break missingId;
      }

      id = R.id.tv_user_hobby;
      TextView tvUserHobby = ViewBindings.findChildViewById(rootView, id);
      if (tvUserHobby == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_language;
      TextView tvUserLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLanguage == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      TextView tvUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickname == null) {
        break missingId;
      }

      id = R.id.tv_user_preview;
      TextView tvUserPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPreview == null) {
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

      id = R.id.tv_user_weight;
      TextView tvUserWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvUserWeight == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast throws ClassCastException if the
      // root passed to bind is not a RelativeLayout.
      return new ActivityUserEditBinding((RelativeLayout) rootView, ivAuthIcon, ivPrivateTips,
          ivUserSex, layoutSelect, llAuthBg, llHeader, llUserLabel, llUserName, llUserSex, nsvLayout,
          rlAuth, rlBack, rlBg, rlHeader, rlUserAbout, rlUserBirthday, rlUserHeight, rlUserHobby,
          rlUserLanguage, rlUserNickname, rlUserVoice, rlUserWeight, rvPrivateSpace, rvUserAlbum,
          rvUserVideo, sivUserAvatar, statusBar, tvAuthText, tvPrivateSpace, tvPrivateSpaceGet,
          tvTitle, tvUserAbout, tvUserBirthday, tvUserHeight, tvUserHobby, tvUserId, tvUserLanguage,
          tvUserName, tvUserNickname, tvUserPreview, tvUserSex, tvUserVoice, tvUserWeight);
    }
    // getResourceName returns the qualified "package:type/entry" form, so the message reads like
    // "Missing required view with ID: com.fenvidor.matchat:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, which keeps the @NonNull promise on both bind and
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
