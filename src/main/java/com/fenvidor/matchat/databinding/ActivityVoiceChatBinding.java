/*
 * Gives the audio call page typed access to fifty-eight views under a RelativeLayout root. Both
 * inflate overloads end in bind. bind looks up every id below the root in alphabetical id order
 * and throws on the first one absent. Only then does it pass all views to the private constructor
 * in that same order. bind treats every one of the fifty-eight as required, so a binding is either
 * complete or never created.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;
import com.fenvidor.matchat.widget.TransparanRecyclerView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of activity_voice_chat, the audio call page. It shares its ids and view classes with
 * activity_video_chat but has no camera, preview or beauty views.
 */
public final class ActivityVoiceChatBinding implements ViewBinding {
  /**
   * The RelativeLayout root; it is private, reached through getRoot, and is the same object bind
   * received as rootView.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be an EditText or subclass at et_chat_input; bind fails with ClassCastException for any
   * other class.
   */
  @NonNull
  public final EditText etChatInput;

  @NonNull
  public final ImageView ivChatEmoji;

  /**
   * ivChatGift at iv_chat_gift and ivSendGift at iv_send_gift are two separate ImageViews, and
   * bind requires both.
   */
  @NonNull
  public final ImageView ivChatGift;

  @NonNull
  public final ImageView ivHomeRecharge;

  /**
   * A Material ShapeableImageView, as are ivUserAvatar, sivPassiveAvatar and sivUserAvatar; a
   * plain ImageView at any of these four ids fails the assignment in bind.
   */
  @NonNull
  public final ShapeableImageView ivPassiveCover;

  @NonNull
  public final ImageView ivPassiveLevel;

  @NonNull
  public final ImageView ivSendGift;

  @NonNull
  public final ImageView ivTimeTag;

  @NonNull
  public final ImageView ivUserAge;

  /**
   * Distinct from sivUserAvatar: the two use the ids iv_user_avatar and siv_user_avatar, and both
   * must exist.
   */
  @NonNull
  public final ShapeableImageView ivUserAvatar;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final ImageView ivUserSex;

  @NonNull
  public final ImageView ivUserTag;

  @NonNull
  public final ImageView ivVideoHangup;

  @NonNull
  public final ImageView ivVideoMic;

  @NonNull
  public final ImageView ivVideoSpk;

  @NonNull
  public final ImageView ivVideoTag;

  @NonNull
  public final ImageView ivWalletType;

  /**
   * llCallAgain at ll_call_again is a LinearLayout, while rlVideoAgain at rl_video_again is a
   * RelativeLayout; each is checked against its own class.
   */
  @NonNull
  public final LinearLayout llCallAgain;

  @NonNull
  public final LinearLayout llChatInput;

  @NonNull
  public final LinearLayout llHomeRecharge;

  @NonNull
  public final LinearLayout llMyMoney;

  @NonNull
  public final LinearLayout llPassiveIncome;

  /**
   * llUserAge, ivUserAge and tvUserAge are three separate views with ids ll_user_age, iv_user_age
   * and tv_user_age; the same holds for the user_sex trio.
   */
  @NonNull
  public final LinearLayout llUserAge;

  @NonNull
  public final LinearLayout llUserIncome;

  @NonNull
  public final LinearLayout llUserLayout;

  @NonNull
  public final LinearLayout llUserSex;

  @NonNull
  public final LinearLayout llVideoPrice;

  @NonNull
  public final LinearLayout llVideoSpk;

  @NonNull
  public final RelativeLayout rlChatMessage;

  /**
   * Despite the rl prefix this field is a LinearLayout, unlike rlChatMessage, rlLayoutStart and
   * rlVideoAgain.
   */
  @NonNull
  public final LinearLayout rlLayoutCalling;

  @NonNull
  public final RelativeLayout rlLayoutStart;

  @NonNull
  public final RelativeLayout rlVideoAgain;

  /**
   * Typed as TransparanRecyclerView, so the view at rv_chat must be that class or a subclass; a
   * plain RecyclerView fails the assignment in bind.
   */
  @NonNull
  public final TransparanRecyclerView rvChat;

  /**
   * sivPassiveAvatar and ivPassiveCover are two ShapeableImageViews at different ids,
   * siv_passive_avatar and iv_passive_cover.
   */
  @NonNull
  public final ShapeableImageView sivPassiveAvatar;

  @NonNull
  public final ShapeableImageView sivUserAvatar;

  @NonNull
  public final TextView tvFollowName;

  /**
   * tvFollowName, tvFollowNum and tvUserFollow are three separate TextViews at tv_follow_name,
   * tv_follow_num and tv_user_follow.
   */
  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvPassiveIncome;

  @NonNull
  public final TextView tvPassiveMoney;

  @NonNull
  public final TextView tvPassiveName;

  @NonNull
  public final TextView tvRechargeMoney;

  @NonNull
  public final TextView tvRechargeTime;

  @NonNull
  public final TextView tvUserAge;

  /**
   * Separate from tvUserCountry; both tv_user_call_country and tv_user_country are required.
   */
  @NonNull
  public final TextView tvUserCallCountry;

  @NonNull
  public final TextView tvUserCountry;

  @NonNull
  public final TextView tvUserFollow;

  @NonNull
  public final TextView tvUserIncome;

  @NonNull
  public final TextView tvUserMoney;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserSex;

  @NonNull
  public final TextView tvVideoCancel;

  @NonNull
  public final TextView tvVideoPrice;

  /**
   * tvVideoStart and tvVideoCancel are typed as TextView, and bind accepts any TextView subclass,
   * so a Button at tv_video_start or tv_video_cancel also binds.
   */
  @NonNull
  public final TextView tvVideoStart;

  @NonNull
  public final TextView tvVideoTag;

  @NonNull
  public final TextView tvVipBuy;

  /**
   * The last TextView field; only viewBottom follows it, both in the field list and in the lookup
   * order.
   */
  @NonNull
  public final TextView tvWalletValue;

  /**
   * Typed as plain View, so bind accepts a view of any class at view_bottom; it is the only field
   * with no class check.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Private, so only bind creates instances. Its fifty-nine positional parameters follow the
   * lookup order, and many share a type, so a swapped pair of TextViews still compiles and binds
   * the wrong views.
   */
  private ActivityVoiceChatBinding(@NonNull RelativeLayout rootView, @NonNull EditText etChatInput,
      @NonNull ImageView ivChatEmoji, @NonNull ImageView ivChatGift,
      @NonNull ImageView ivHomeRecharge, @NonNull ShapeableImageView ivPassiveCover,
      @NonNull ImageView ivPassiveLevel, @NonNull ImageView ivSendGift,
      @NonNull ImageView ivTimeTag, @NonNull ImageView ivUserAge,
      @NonNull ShapeableImageView ivUserAvatar, @NonNull ImageView ivUserLevel,
      @NonNull ImageView ivUserSex, @NonNull ImageView ivUserTag, @NonNull ImageView ivVideoHangup,
      @NonNull ImageView ivVideoMic, @NonNull ImageView ivVideoSpk, @NonNull ImageView ivVideoTag,
      @NonNull ImageView ivWalletType, @NonNull LinearLayout llCallAgain,
      @NonNull LinearLayout llChatInput, @NonNull LinearLayout llHomeRecharge,
      @NonNull LinearLayout llMyMoney, @NonNull LinearLayout llPassiveIncome,
      @NonNull LinearLayout llUserAge, @NonNull LinearLayout llUserIncome,
      @NonNull LinearLayout llUserLayout, @NonNull LinearLayout llUserSex,
      @NonNull LinearLayout llVideoPrice, @NonNull LinearLayout llVideoSpk,
      @NonNull RelativeLayout rlChatMessage, @NonNull LinearLayout rlLayoutCalling,
      @NonNull RelativeLayout rlLayoutStart, @NonNull RelativeLayout rlVideoAgain,
      @NonNull TransparanRecyclerView rvChat, @NonNull ShapeableImageView sivPassiveAvatar,
      @NonNull ShapeableImageView sivUserAvatar, @NonNull TextView tvFollowName,
      @NonNull TextView tvFollowNum, @NonNull TextView tvPassiveIncome,
      @NonNull TextView tvPassiveMoney, @NonNull TextView tvPassiveName,
      @NonNull TextView tvRechargeMoney, @NonNull TextView tvRechargeTime,
      @NonNull TextView tvUserAge, @NonNull TextView tvUserCallCountry,
      @NonNull TextView tvUserCountry, @NonNull TextView tvUserFollow,
      @NonNull TextView tvUserIncome, @NonNull TextView tvUserMoney, @NonNull TextView tvUserName,
      @NonNull TextView tvUserSex, @NonNull TextView tvVideoCancel, @NonNull TextView tvVideoPrice,
      @NonNull TextView tvVideoStart, @NonNull TextView tvVideoTag, @NonNull TextView tvVipBuy,
      @NonNull TextView tvWalletValue, @NonNull View viewBottom) {
    // Plain assignments; no view is checked or altered here, because bind has already resolved and
    // typed each one.
    this.rootView = rootView;
    this.etChatInput = etChatInput;
    this.ivChatEmoji = ivChatEmoji;
    this.ivChatGift = ivChatGift;
    this.ivHomeRecharge = ivHomeRecharge;
    this.ivPassiveCover = ivPassiveCover;
    this.ivPassiveLevel = ivPassiveLevel;
    this.ivSendGift = ivSendGift;
    this.ivTimeTag = ivTimeTag;
    this.ivUserAge = ivUserAge;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserLevel = ivUserLevel;
    this.ivUserSex = ivUserSex;
    this.ivUserTag = ivUserTag;
    this.ivVideoHangup = ivVideoHangup;
    this.ivVideoMic = ivVideoMic;
    this.ivVideoSpk = ivVideoSpk;
    this.ivVideoTag = ivVideoTag;
    this.ivWalletType = ivWalletType;
    this.llCallAgain = llCallAgain;
    this.llChatInput = llChatInput;
    this.llHomeRecharge = llHomeRecharge;
    this.llMyMoney = llMyMoney;
    this.llPassiveIncome = llPassiveIncome;
    this.llUserAge = llUserAge;
    this.llUserIncome = llUserIncome;
    this.llUserLayout = llUserLayout;
    this.llUserSex = llUserSex;
    this.llVideoPrice = llVideoPrice;
    this.llVideoSpk = llVideoSpk;
    this.rlChatMessage = rlChatMessage;
    this.rlLayoutCalling = rlLayoutCalling;
    this.rlLayoutStart = rlLayoutStart;
    this.rlVideoAgain = rlVideoAgain;
    this.rvChat = rvChat;
    this.sivPassiveAvatar = sivPassiveAvatar;
    this.sivUserAvatar = sivUserAvatar;
    this.tvFollowName = tvFollowName;
    this.tvFollowNum = tvFollowNum;
    this.tvPassiveIncome = tvPassiveIncome;
    this.tvPassiveMoney = tvPassiveMoney;
    this.tvPassiveName = tvPassiveName;
    this.tvRechargeMoney = tvRechargeMoney;
    this.tvRechargeTime = tvRechargeTime;
    this.tvUserAge = tvUserAge;
    this.tvUserCallCountry = tvUserCallCountry;
    this.tvUserCountry = tvUserCountry;
    this.tvUserFollow = tvUserFollow;
    this.tvUserIncome = tvUserIncome;
    this.tvUserMoney = tvUserMoney;
    this.tvUserName = tvUserName;
    this.tvUserSex = tvUserSex;
    this.tvVideoCancel = tvVideoCancel;
    this.tvVideoPrice = tvVideoPrice;
    this.tvVideoStart = tvVideoStart;
    this.tvVideoTag = tvVideoTag;
    this.tvVipBuy = tvVipBuy;
    this.tvWalletValue = tvWalletValue;
    this.viewBottom = viewBottom;
  }

  /**
   * Returns the RelativeLayout root, narrowing the View return type of ViewBinding.getRoot to
   * match the cast in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes yield no LayoutParams and are ignored; pass
    // a parent through the three-argument form to keep them.
    return inflate(inflater, null, false);
  }

  /**
   * Builds a binding for a fresh activity_voice_chat tree; parent may be null only while
   * attachToParent is false.
   */
  @NonNull
  public static ActivityVoiceChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the returned view is the layout root rather than parent; a
    // non-null parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_voice_chat, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing it throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Resolves all fifty-eight ids below rootView. It works on any view inflated from
   * activity_voice_chat, as long as every id is present with the expected class.
   */
  @NonNull
  public static ActivityVoiceChatBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it holds the first id that failed.
    int id;
    // break missingId jumps past this block to the throw below; the only normal exit is the return
    // at its end.
    missingId: {
      id = R.id.et_chat_input;
      // findChildViewById searches only the children of rootView, not rootView itself, and when an
      // id repeats, the first child whose subtree holds it wins.
      EditText etChatInput = ViewBindings.findChildViewById(rootView, id);
      // A rootView that is not a ViewGroup returns null for every id, so bind reports
      // et_chat_input, the first id checked, as missing.
      if (etChatInput == null) {
        break missingId;
      }

      id = R.id.iv_chat_emoji;
      ImageView ivChatEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivChatEmoji == null) {
        break missingId;
      }

      id = R.id.iv_chat_gift;
      ImageView ivChatGift = ViewBindings.findChildViewById(rootView, id);
      if (ivChatGift == null) {
        break missingId;
      }

      id = R.id.iv_home_recharge;
      ImageView ivHomeRecharge = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeRecharge == null) {
        break missingId;
      }

      id = R.id.iv_passive_cover;
      // The generic result is cast to ShapeableImageView on this assignment, so a view of another
      // class at iv_passive_cover throws ClassCastException, not the missing-id error.
      ShapeableImageView ivPassiveCover = ViewBindings.findChildViewById(rootView, id);
      if (ivPassiveCover == null) {
        break missingId;
      }

      id = R.id.iv_passive_level;
      ImageView ivPassiveLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivPassiveLevel == null) {
        break missingId;
      }

      id = R.id.iv_send_gift;
      ImageView ivSendGift = ViewBindings.findChildViewById(rootView, id);
      if (ivSendGift == null) {
        break missingId;
      }

      id = R.id.iv_time_tag;
      ImageView ivTimeTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeTag == null) {
        break missingId;
      }

      id = R.id.iv_user_age;
      ImageView ivUserAge = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAge == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ShapeableImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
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

      id = R.id.iv_user_tag;
      ImageView ivUserTag = ViewBindings.findChildViewById(rootView, id);
      if (ivUserTag == null) {
        break missingId;
      }

      id = R.id.iv_video_hangup;
      // Each lookup walks rootView's children again from the first, so bind does fifty-eight
      // separate searches of the tree.
      ImageView ivVideoHangup = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoHangup == null) {
        break missingId;
      }

      id = R.id.iv_video_mic;
      ImageView ivVideoMic = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoMic == null) {
        break missingId;
      }

      id = R.id.iv_video_spk;
      ImageView ivVideoSpk = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoSpk == null) {
        break missingId;
      }

      id = R.id.iv_video_tag;
      ImageView ivVideoTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoTag == null) {
        break missingId;
      }

      id = R.id.iv_wallet_type;
      ImageView ivWalletType = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletType == null) {
        break missingId;
      }

      // Lookups follow alphabetical id order, so the ll_ ids come after the iv_ ids; a missing
      // ll_call_again is reported only after all eighteen et_ and iv_ lookups have passed.
      id = R.id.ll_call_again;
      LinearLayout llCallAgain = ViewBindings.findChildViewById(rootView, id);
      if (llCallAgain == null) {
        break missingId;
      }

      id = R.id.ll_chat_input;
      LinearLayout llChatInput = ViewBindings.findChildViewById(rootView, id);
      if (llChatInput == null) {
        break missingId;
      }

      id = R.id.ll_home_recharge;
      LinearLayout llHomeRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llHomeRecharge == null) {
        break missingId;
      }

      id = R.id.ll_my_money;
      LinearLayout llMyMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMyMoney == null) {
        break missingId;
      }

      id = R.id.ll_passive_income;
      LinearLayout llPassiveIncome = ViewBindings.findChildViewById(rootView, id);
      if (llPassiveIncome == null) {
        break missingId;
      }

      id = R.id.ll_user_age;
      LinearLayout llUserAge = ViewBindings.findChildViewById(rootView, id);
      if (llUserAge == null) {
        break missingId;
      }

      id = R.id.ll_user_income;
      LinearLayout llUserIncome = ViewBindings.findChildViewById(rootView, id);
      if (llUserIncome == null) {
        break missingId;
      }

      id = R.id.ll_user_layout;
      LinearLayout llUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (llUserLayout == null) {
        break missingId;
      }

      id = R.id.ll_user_sex;
      LinearLayout llUserSex = ViewBindings.findChildViewById(rootView, id);
      if (llUserSex == null) {
        break missingId;
      }

      id = R.id.ll_video_price;
      LinearLayout llVideoPrice = ViewBindings.findChildViewById(rootView, id);
      if (llVideoPrice == null) {
        break missingId;
      }

      id = R.id.ll_video_spk;
      LinearLayout llVideoSpk = ViewBindings.findChildViewById(rootView, id);
      if (llVideoSpk == null) {
        break missingId;
      }

      id = R.id.rl_chat_message;
      RelativeLayout rlChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlChatMessage == null) {
        break missingId;
      }

      id = R.id.rl_layout_calling;
      // Checked as LinearLayout, so a RelativeLayout at rl_layout_calling throws
      // ClassCastException on this assignment rather than binding.
      LinearLayout rlLayoutCalling = ViewBindings.findChildViewById(rootView, id);
      if (rlLayoutCalling == null) {
        break missingId;
      }

      id = R.id.rl_layout_start;
      RelativeLayout rlLayoutStart = ViewBindings.findChildViewById(rootView, id);
      if (rlLayoutStart == null) {
        break missingId;
      }

      id = R.id.rl_video_again;
      RelativeLayout rlVideoAgain = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoAgain == null) {
        break missingId;
      }

      id = R.id.rv_chat;
      TransparanRecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.siv_passive_avatar;
      ShapeableImageView sivPassiveAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sivPassiveAvatar == null) {
        break missingId;
      }

      id = R.id.siv_user_avatar;
      // siv_user_avatar comes after siv_passive_avatar in the lookup order, so when both are
      // absent only siv_passive_avatar is named in the error.
      ShapeableImageView sivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_follow_name;
      TextView tvFollowName = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowName == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_passive_income;
      TextView tvPassiveIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvPassiveIncome == null) {
        break missingId;
      }

      id = R.id.tv_passive_money;
      TextView tvPassiveMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPassiveMoney == null) {
        break missingId;
      }

      id = R.id.tv_passive_name;
      TextView tvPassiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvPassiveName == null) {
        break missingId;
      }

      id = R.id.tv_recharge_money;
      TextView tvRechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeMoney == null) {
        break missingId;
      }

      id = R.id.tv_recharge_time;
      TextView tvRechargeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTime == null) {
        break missingId;
      }

      id = R.id.tv_user_age;
      TextView tvUserAge = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAge == null) {
        break missingId;
      }

      id = R.id.tv_user_call_country;
      TextView tvUserCallCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCallCountry == null) {
        break missingId;
      }

      id = R.id.tv_user_country;
      TextView tvUserCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCountry == null) {
        break missingId;
      }

      id = R.id.tv_user_follow;
      TextView tvUserFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFollow == null) {
        break missingId;
      }

      id = R.id.tv_user_income;
      TextView tvUserIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIncome == null) {
        break missingId;
      }

      id = R.id.tv_user_money;
      TextView tvUserMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMoney == null) {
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

      id = R.id.tv_video_cancel;
      TextView tvVideoCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCancel == null) {
        break missingId;
      }

      id = R.id.tv_video_price;
      TextView tvVideoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPrice == null) {
        break missingId;
      }

      id = R.id.tv_video_start;
      TextView tvVideoStart = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoStart == null) {
        break missingId;
      }

      id = R.id.tv_video_tag;
      TextView tvVideoTag = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTag == null) {
        break missingId;
      }

      id = R.id.tv_vip_buy;
      TextView tvVipBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvVipBuy == null) {
        break missingId;
      }

      id = R.id.tv_wallet_value;
      TextView tvWalletValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletValue == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // Any View class is accepted here, so this last lookup can fail only when the view is
      // absent.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only after all fifty-eight lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ActivityVoiceChatBinding((RelativeLayout) rootView, etChatInput, ivChatEmoji,
          ivChatGift, ivHomeRecharge, ivPassiveCover, ivPassiveLevel, ivSendGift, ivTimeTag,
          ivUserAge, ivUserAvatar, ivUserLevel, ivUserSex, ivUserTag, ivVideoHangup, ivVideoMic,
          ivVideoSpk, ivVideoTag, ivWalletType, llCallAgain, llChatInput, llHomeRecharge, llMyMoney,
          llPassiveIncome, llUserAge, llUserIncome, llUserLayout, llUserSex, llVideoPrice,
          llVideoSpk, rlChatMessage, rlLayoutCalling, rlLayoutStart, rlVideoAgain, rvChat,
          sivPassiveAvatar, sivUserAvatar, tvFollowName, tvFollowNum, tvPassiveIncome,
          tvPassiveMoney, tvPassiveName, tvRechargeMoney, tvRechargeTime, tvUserAge,
          tvUserCallCountry, tvUserCountry, tvUserFollow, tvUserIncome, tvUserMoney, tvUserName,
          tvUserSex, tvVideoCancel, tvVideoPrice, tvVideoStart, tvVideoTag, tvVipBuy, tvWalletValue,
          viewBottom);
    }
    // getResourceName turns the failing id into package:type/entry form. With tv_vip_buy absent,
    // the message ends in id/tv_vip_buy, and tv_wallet_value and view_bottom are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always surfaces as NullPointerException from bind, never as a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
