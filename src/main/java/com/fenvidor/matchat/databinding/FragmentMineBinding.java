/*
 * Binds the fragment_mine tree into one object with 49 typed view fields, so the fragment reaches
 * the profile header, gift list, VIP block, visitor avatars and each menu row without its own
 * lookups. inflate creates the tree detached and hands it to bind; bind searches the root's
 * descendants for every required id in field order and builds the instance only if all are
 * present. The fields are final references into that one tree, so a fresh inflate yields a
 * separate binding, and nothing here sets text, images or listeners.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenvidor.matchat.R;

/**
 * Holds the views of R.layout.fragment_mine (the Mine tab): profile header, gifts, VIP and
 * visitor rows and the menu rows. All are non-null once bind returns.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ImageView, so only ImageView methods are reachable through it; the matching layout
   * element must be an ImageView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView sivUserAvatar;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserSex;

  @NonNull
  public final LinearLayout llUserSex;

  @NonNull
  public final ImageView ivUserSex;

  @NonNull
  public final ImageView ivAuthIcon;

  @NonNull
  public final ImageView ivUserLevel;

  /**
   * tvUserFollowing and tvUserFans are plain TextViews; any counts shown in them are set by the
   * caller after bind.
   */
  @NonNull
  public final TextView tvUserFollowing;

  @NonNull
  public final TextView tvUserFans;

  /**
   * llTopLayout and rlUserLayout are container types; they are bound like the leaf views and must
   * also exist, or bind fails.
   */
  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final RelativeLayout rlUserLayout;

  /**
   * This binding sets no adapter, so the list stays empty until the caller supplies one.
   */
  @NonNull
  public final RecyclerView rvUserGift;

  @NonNull
  public final LinearLayout llGiftLayout;

  /**
   * The VIP block is four views, rlMineVip, tvVipGet, tvVipTime and ivVipTag, each found by its
   * own id.
   */
  @NonNull
  public final RelativeLayout rlMineVip;

  @NonNull
  public final TextView tvVipGet;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final RelativeLayout rlVisitorLayout;

  /**
   * sivVisitor1 to sivVisitor3 and tvVisitorAvatar to tvVisitorAvatar3 are two separate trios of
   * ShapeableImageView; each has its own id and must be updated individually.
   */
  @NonNull
  public final ShapeableImageView sivVisitor1;

  @NonNull
  public final ShapeableImageView sivVisitor2;

  @NonNull
  public final ShapeableImageView sivVisitor3;

  /**
   * tvVisitorValue and tvVisitorNewValue are separate TextViews; neither is given text by this
   * class.
   */
  @NonNull
  public final TextView tvVisitorValue;

  @NonNull
  public final TextView tvVisitorNewValue;

  /**
   * Typed as ShapeableImageView, like tvVisitorAvatar2 and tvVisitorAvatar3, so image calls, not
   * TextView calls, apply.
   */
  @NonNull
  public final ShapeableImageView tvVisitorAvatar;

  @NonNull
  public final ShapeableImageView tvVisitorAvatar2;

  @NonNull
  public final ShapeableImageView tvVisitorAvatar3;

  /**
   * Where a row has a matching TextView, such as rlMineWallet with tvMineWallet, the two are
   * separate fields; the row is a RelativeLayout and the text is set through its own field.
   */
  @NonNull
  public final RelativeLayout rlMineWallet;

  @NonNull
  public final TextView tvMineWallet;

  @NonNull
  public final RelativeLayout rlMineWealth;

  @NonNull
  public final RelativeLayout rlMineAlbum;

  @NonNull
  public final RelativeLayout rlMineCertified;

  /**
   * tvMineCertified and tvMinePlatform follow rlMineCertified in lookup order, so a missing one is
   * reported before any later row.
   */
  @NonNull
  public final TextView tvMineCertified;

  @NonNull
  public final TextView tvMinePlatform;

  @NonNull
  public final RelativeLayout rlMinePrivate;

  @NonNull
  public final RelativeLayout rlMineGuild;

  @NonNull
  public final RelativeLayout rlMineJoinGuild;

  @NonNull
  public final TextView tvMineJoinGuild;

  @NonNull
  public final RelativeLayout rlMineMyincome;

  @NonNull
  public final RelativeLayout rlMineShare;

  @NonNull
  public final RelativeLayout rlMineAward;

  @NonNull
  public final RelativeLayout rlMineSetting;

  /**
   * A LinearLayout, unlike the RelativeLayout rlMineSetting bound just above; the two names differ
   * only in prefix.
   */
  @NonNull
  public final LinearLayout llMineSetting;

  @NonNull
  public final RelativeLayout rlMineChatSetting;

  @NonNull
  public final RelativeLayout rlMineBlacklist;

  @NonNull
  public final RelativeLayout rlMineContactCustomer;

  @NonNull
  public final RelativeLayout rlMineVersionUpgrade;

  @NonNull
  public final RelativeLayout rlMineSwitchAccount;

  /**
   * The last field and the last lookup; it also ends the constructor's parameter list.
   */
  @NonNull
  public final LinearLayout llMineExit;

  /**
   * Takes the root and the 49 views positionally in lookup order; many neighbours share
   * RelativeLayout or TextView, so a swapped argument still compiles and would bind one row's
   * field to another row's view. Keep this list, the field list and the bind call in the same
   * order when editing.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView sivUserAvatar,
      @NonNull TextView tvUserName,
      @NonNull TextView tvUserId,
      @NonNull TextView tvUserSex,
      @NonNull LinearLayout llUserSex,
      @NonNull ImageView ivUserSex,
      @NonNull ImageView ivAuthIcon,
      @NonNull ImageView ivUserLevel,
      @NonNull TextView tvUserFollowing,
      @NonNull TextView tvUserFans,
      @NonNull LinearLayout llTopLayout,
      @NonNull RelativeLayout rlUserLayout,
      @NonNull RecyclerView rvUserGift,
      @NonNull LinearLayout llGiftLayout,
      @NonNull RelativeLayout rlMineVip,
      @NonNull TextView tvVipGet,
      @NonNull TextView tvVipTime,
      @NonNull ImageView ivVipTag,
      @NonNull RelativeLayout rlVisitorLayout,
      @NonNull ShapeableImageView sivVisitor1,
      @NonNull ShapeableImageView sivVisitor2,
      @NonNull ShapeableImageView sivVisitor3,
      @NonNull TextView tvVisitorValue,
      @NonNull TextView tvVisitorNewValue,
      @NonNull ShapeableImageView tvVisitorAvatar,
      @NonNull ShapeableImageView tvVisitorAvatar2,
      @NonNull ShapeableImageView tvVisitorAvatar3,
      @NonNull RelativeLayout rlMineWallet,
      @NonNull TextView tvMineWallet,
      @NonNull RelativeLayout rlMineWealth,
      @NonNull RelativeLayout rlMineAlbum,
      @NonNull RelativeLayout rlMineCertified,
      @NonNull TextView tvMineCertified,
      @NonNull TextView tvMinePlatform,
      @NonNull RelativeLayout rlMinePrivate,
      @NonNull RelativeLayout rlMineGuild,
      @NonNull RelativeLayout rlMineJoinGuild,
      @NonNull TextView tvMineJoinGuild,
      @NonNull RelativeLayout rlMineMyincome,
      @NonNull RelativeLayout rlMineShare,
      @NonNull RelativeLayout rlMineAward,
      @NonNull RelativeLayout rlMineSetting,
      @NonNull LinearLayout llMineSetting,
      @NonNull RelativeLayout rlMineChatSetting,
      @NonNull RelativeLayout rlMineBlacklist,
      @NonNull RelativeLayout rlMineContactCustomer,
      @NonNull RelativeLayout rlMineVersionUpgrade,
      @NonNull RelativeLayout rlMineSwitchAccount,
      @NonNull LinearLayout llMineExit) {
    // Plain assignments in parameter order; no view is touched, so building a binding has no
    // visible effect on the tree.
    this.rootView = rootView;
    this.sivUserAvatar = sivUserAvatar;
    this.tvUserName = tvUserName;
    this.tvUserId = tvUserId;
    this.tvUserSex = tvUserSex;
    this.llUserSex = llUserSex;
    this.ivUserSex = ivUserSex;
    this.ivAuthIcon = ivAuthIcon;
    this.ivUserLevel = ivUserLevel;
    this.tvUserFollowing = tvUserFollowing;
    this.tvUserFans = tvUserFans;
    this.llTopLayout = llTopLayout;
    this.rlUserLayout = rlUserLayout;
    this.rvUserGift = rvUserGift;
    this.llGiftLayout = llGiftLayout;
    this.rlMineVip = rlMineVip;
    this.tvVipGet = tvVipGet;
    this.tvVipTime = tvVipTime;
    this.ivVipTag = ivVipTag;
    this.rlVisitorLayout = rlVisitorLayout;
    this.sivVisitor1 = sivVisitor1;
    this.sivVisitor2 = sivVisitor2;
    this.sivVisitor3 = sivVisitor3;
    this.tvVisitorValue = tvVisitorValue;
    this.tvVisitorNewValue = tvVisitorNewValue;
    this.tvVisitorAvatar = tvVisitorAvatar;
    this.tvVisitorAvatar2 = tvVisitorAvatar2;
    this.tvVisitorAvatar3 = tvVisitorAvatar3;
    this.rlMineWallet = rlMineWallet;
    this.tvMineWallet = tvMineWallet;
    this.rlMineWealth = rlMineWealth;
    this.rlMineAlbum = rlMineAlbum;
    this.rlMineCertified = rlMineCertified;
    this.tvMineCertified = tvMineCertified;
    this.tvMinePlatform = tvMinePlatform;
    this.rlMinePrivate = rlMinePrivate;
    this.rlMineGuild = rlMineGuild;
    this.rlMineJoinGuild = rlMineJoinGuild;
    this.tvMineJoinGuild = tvMineJoinGuild;
    this.rlMineMyincome = rlMineMyincome;
    this.rlMineShare = rlMineShare;
    this.rlMineAward = rlMineAward;
    this.rlMineSetting = rlMineSetting;
    this.llMineSetting = llMineSetting;
    this.rlMineChatSetting = rlMineChatSetting;
    this.rlMineBlacklist = rlMineBlacklist;
    this.rlMineContactCustomer = rlMineContactCustomer;
    this.rlMineVersionUpgrade = rlMineVersionUpgrade;
    this.rlMineSwitchAccount = rlMineSwitchAccount;
    this.llMineExit = llMineExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This LinearLayout is the view to attach; every field is a descendant of it.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater gives the root no layout params from its layout_
    // attributes and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the returned view is the layout root and not parent.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // addView keeps the layout params the inflater built from parent, so the root retains its
    // layout_width and layout_height when attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The lookup breaks out to the error below when a view is missing.
    int id;
    // findChildViewById searches below rootView, not rootView itself, and returns null when the id
    // is absent; id is written before every search, so it names the failing view when the block is
    // left early.
    missingId: {
      // Lookups follow the field order; a tree lacking siv_user_avatar and ll_mine_exit reports
      // only siv_user_avatar, and none of the other 48 searches run.
      id = R.id.siv_user_avatar;
      ImageView sivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sivUserAvatar == null) {
        break missingId;
      }

      // Each lookup checks only presence, not nesting, so a view may sit anywhere below the root
      // and still pass.
      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_sex;
      TextView tvUserSex = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSex == null) {
        break missingId;
      }

      id = R.id.ll_user_sex;
      LinearLayout llUserSex = ViewBindings.findChildViewById(rootView, id);
      if (llUserSex == null) {
        break missingId;
      }

      id = R.id.iv_user_sex;
      ImageView ivUserSex = ViewBindings.findChildViewById(rootView, id);
      if (ivUserSex == null) {
        break missingId;
      }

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

      id = R.id.tv_user_following;
      TextView tvUserFollowing = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFollowing == null) {
        break missingId;
      }

      id = R.id.tv_user_fans;
      TextView tvUserFans = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFans == null) {
        break missingId;
      }

      // ll_top_layout comes after the ten header views, so a missing header view is reported first
      // even if this container is also absent.
      id = R.id.ll_top_layout;
      LinearLayout llTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.rl_user_layout;
      RelativeLayout rlUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlUserLayout == null) {
        break missingId;
      }

      // If the element with this id is another view type, the implicit cast from the generic
      // lookup throws ClassCastException here, not the missing-view error.
      id = R.id.rv_user_gift;
      RecyclerView rvUserGift = ViewBindings.findChildViewById(rootView, id);
      if (rvUserGift == null) {
        break missingId;
      }

      id = R.id.ll_gift_layout;
      LinearLayout llGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (llGiftLayout == null) {
        break missingId;
      }

      // rl_mine_vip opens the VIP lookups; a tree lacking the VIP block cannot be bound by this
      // class at all.
      id = R.id.rl_mine_vip;
      RelativeLayout rlMineVip = ViewBindings.findChildViewById(rootView, id);
      if (rlMineVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_get;
      TextView tvVipGet = ViewBindings.findChildViewById(rootView, id);
      if (tvVipGet == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.iv_vip_tag;
      ImageView ivVipTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      // The visitor group runs from rl_visitor_layout through tv_visitor_avatar3; a missing view
      // in this stretch stops the search before any menu row is checked.
      id = R.id.rl_visitor_layout;
      RelativeLayout rlVisitorLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlVisitorLayout == null) {
        break missingId;
      }

      id = R.id.siv_visitor1;
      ShapeableImageView sivVisitor1 = ViewBindings.findChildViewById(rootView, id);
      if (sivVisitor1 == null) {
        break missingId;
      }

      id = R.id.siv_visitor2;
      ShapeableImageView sivVisitor2 = ViewBindings.findChildViewById(rootView, id);
      if (sivVisitor2 == null) {
        break missingId;
      }

      id = R.id.siv_visitor3;
      ShapeableImageView sivVisitor3 = ViewBindings.findChildViewById(rootView, id);
      if (sivVisitor3 == null) {
        break missingId;
      }

      id = R.id.tv_visitor_value;
      TextView tvVisitorValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorValue == null) {
        break missingId;
      }

      id = R.id.tv_visitor_new_value;
      TextView tvVisitorNewValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorNewValue == null) {
        break missingId;
      }

      // tv_visitor_avatar is assigned to a ShapeableImageView, so the layout element with this id
      // must be that class or a subclass.
      id = R.id.tv_visitor_avatar;
      ShapeableImageView tvVisitorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorAvatar == null) {
        break missingId;
      }

      id = R.id.tv_visitor_avatar2;
      ShapeableImageView tvVisitorAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorAvatar2 == null) {
        break missingId;
      }

      id = R.id.tv_visitor_avatar3;
      ShapeableImageView tvVisitorAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorAvatar3 == null) {
        break missingId;
      }

      // The menu rows from rl_mine_wallet to ll_mine_exit are searched last; if any of their ids
      // is absent from the inflated layout, bind throws for that row.
      id = R.id.rl_mine_wallet;
      RelativeLayout rlMineWallet = ViewBindings.findChildViewById(rootView, id);
      if (rlMineWallet == null) {
        break missingId;
      }

      id = R.id.tv_mine_wallet;
      TextView tvMineWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvMineWallet == null) {
        break missingId;
      }

      id = R.id.rl_mine_wealth;
      RelativeLayout rlMineWealth = ViewBindings.findChildViewById(rootView, id);
      if (rlMineWealth == null) {
        break missingId;
      }

      id = R.id.rl_mine_album;
      RelativeLayout rlMineAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rlMineAlbum == null) {
        break missingId;
      }

      id = R.id.rl_mine_certified;
      RelativeLayout rlMineCertified = ViewBindings.findChildViewById(rootView, id);
      if (rlMineCertified == null) {
        break missingId;
      }

      id = R.id.tv_mine_certified;
      TextView tvMineCertified = ViewBindings.findChildViewById(rootView, id);
      if (tvMineCertified == null) {
        break missingId;
      }

      id = R.id.tv_mine_platform;
      TextView tvMinePlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvMinePlatform == null) {
        break missingId;
      }

      id = R.id.rl_mine_private;
      RelativeLayout rlMinePrivate = ViewBindings.findChildViewById(rootView, id);
      if (rlMinePrivate == null) {
        break missingId;
      }

      id = R.id.rl_mine_guild;
      RelativeLayout rlMineGuild = ViewBindings.findChildViewById(rootView, id);
      if (rlMineGuild == null) {
        break missingId;
      }

      id = R.id.rl_mine_join_guild;
      RelativeLayout rlMineJoinGuild = ViewBindings.findChildViewById(rootView, id);
      if (rlMineJoinGuild == null) {
        break missingId;
      }

      id = R.id.tv_mine_join_guild;
      TextView tvMineJoinGuild = ViewBindings.findChildViewById(rootView, id);
      if (tvMineJoinGuild == null) {
        break missingId;
      }

      id = R.id.rl_mine_myincome;
      RelativeLayout rlMineMyincome = ViewBindings.findChildViewById(rootView, id);
      if (rlMineMyincome == null) {
        break missingId;
      }

      id = R.id.rl_mine_share;
      RelativeLayout rlMineShare = ViewBindings.findChildViewById(rootView, id);
      if (rlMineShare == null) {
        break missingId;
      }

      id = R.id.rl_mine_award;
      RelativeLayout rlMineAward = ViewBindings.findChildViewById(rootView, id);
      if (rlMineAward == null) {
        break missingId;
      }

      // rl_mine_setting and ll_mine_setting are distinct ids with different classes,
      // RelativeLayout then LinearLayout; each is checked on its own.
      id = R.id.rl_mine_setting;
      RelativeLayout rlMineSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlMineSetting == null) {
        break missingId;
      }

      id = R.id.ll_mine_setting;
      LinearLayout llMineSetting = ViewBindings.findChildViewById(rootView, id);
      if (llMineSetting == null) {
        break missingId;
      }

      // A view set to GONE in the layout is still found, so hidden rows pass these checks.
      id = R.id.rl_mine_chat_setting;
      RelativeLayout rlMineChatSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlMineChatSetting == null) {
        break missingId;
      }

      id = R.id.rl_mine_blacklist;
      RelativeLayout rlMineBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (rlMineBlacklist == null) {
        break missingId;
      }

      id = R.id.rl_mine_contact_customer;
      RelativeLayout rlMineContactCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rlMineContactCustomer == null) {
        break missingId;
      }

      id = R.id.rl_mine_version_upgrade;
      RelativeLayout rlMineVersionUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (rlMineVersionUpgrade == null) {
        break missingId;
      }

      id = R.id.rl_mine_switch_account;
      RelativeLayout rlMineSwitchAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlMineSwitchAccount == null) {
        break missingId;
      }

      // ll_mine_exit is the last of the 49 searches; passing it means every required view exists.
      id = R.id.ll_mine_exit;
      LinearLayout llMineExit = ViewBindings.findChildViewById(rootView, id);
      if (llMineExit == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new FragmentMineBinding((LinearLayout) rootView, sivUserAvatar, tvUserName, tvUserId, tvUserSex, llUserSex, ivUserSex, ivAuthIcon, ivUserLevel, tvUserFollowing, tvUserFans, llTopLayout, rlUserLayout, rvUserGift, llGiftLayout, rlMineVip, tvVipGet, tvVipTime, ivVipTag, rlVisitorLayout, sivVisitor1, sivVisitor2, sivVisitor3, tvVisitorValue, tvVisitorNewValue, tvVisitorAvatar, tvVisitorAvatar2, tvVisitorAvatar3, rlMineWallet, tvMineWallet, rlMineWealth, rlMineAlbum, rlMineCertified, tvMineCertified, tvMinePlatform, rlMinePrivate, rlMineGuild, rlMineJoinGuild, tvMineJoinGuild, rlMineMyincome, rlMineShare, rlMineAward, rlMineSetting, llMineSetting, rlMineChatSetting, rlMineBlacklist, rlMineContactCustomer, rlMineVersionUpgrade, rlMineSwitchAccount, llMineExit);
    }
    // getResourceName yields the full package:type/name string for the id left by the break, for
    // example one ending in id/rl_mine_share, and the NullPointerException propagates out of bind
    // and both inflate overloads.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
