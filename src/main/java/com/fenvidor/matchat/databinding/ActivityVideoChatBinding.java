/*
 * Turns the activity_video_chat layout into a holder of typed, non-null references to its views,
 * so callers reach each view through a final field instead of repeated id lookups. Both inflate
 * overloads inflate the layout and pass the resulting root to bind. bind looks up every required
 * id beneath that root, casts each match to its field's type and passes them all by position to
 * the private constructor. Any missing id ends bind with a NullPointerException naming the
 * resource, so an instance exists only when every view was found. After construction the holder
 * keeps no other state, and the fields and root never change.
 */
package com.fenvidor.matchat.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.fenvidor.matchat.widget.TransparanRecyclerView;
import com.faceunity.nama.ui.FaceUnityView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private. Every field therefore points into the one view tree whose root getRoot returns.
 */
public final class ActivityVideoChatBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot to satisfy ViewBinding. It is
   * the same object as rlLayout, since bind casts the root into both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etChatInput;

  /**
   * Found at id faceUnityView, spelled in camelCase like remoteUserView and ll_remoteUserView. A
   * change to that spelling in the layout must be matched by the R.id reference in bind.
   */
  @NonNull
  public final FaceUnityView faceUnityView;

  /**
   * ConstraintLayout from id input_face_view. A view of another class at that id fails with
   * ClassCastException when bind assigns the lookup result, not with the missing-view
   * NullPointerException.
   */
  @NonNull
  public final ConstraintLayout inputFaceView;

  @NonNull
  public final ImageView ivChatEmoji;

  @NonNull
  public final ImageView ivChatGift;

  @NonNull
  public final ImageView ivHomeRecharge;

  /**
   * Typed ShapeableImageView, unlike the neighbouring ImageView fields. The layout must declare
   * iv_passive_cover with ShapeableImageView or a subclass, while an ImageView field accepts any
   * ImageView subclass, ShapeableImageView included.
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

  @NonNull
  public final ShapeableImageView ivUserAvatar;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final ImageView ivUserSex;

  @NonNull
  public final ImageView ivUserTag;

  /**
   * ivVideoCam and ivVideoCamVip come from separate ids, iv_video_cam and iv_video_cam_vip, as do
   * the two camturn fields below. bind requires all four to exist, so removing one of the pair
   * from the layout breaks binding.
   */
  @NonNull
  public final ImageView ivVideoCam;

  @NonNull
  public final ImageView ivVideoCamVip;

  @NonNull
  public final ImageView ivVideoCamturn;

  @NonNull
  public final ImageView ivVideoCamturnVip;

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
   * The LinearLayout fields that follow accept LinearLayout or any subclass at their ids. Only
   * absence or a different class at the id stops bind.
   */
  @NonNull
  public final LinearLayout llCallAgain;

  @NonNull
  public final LinearLayout llChatInput;

  @NonNull
  public final LinearLayout llChatMessage;

  @NonNull
  public final LinearLayout llHomeRecharge;

  @NonNull
  public final LinearLayout llMyMoney;

  @NonNull
  public final LinearLayout llPassiveIncome;

  @NonNull
  public final LinearLayout llPassiveName;

  @NonNull
  public final LinearLayout llPreview;

  @NonNull
  public final LinearLayout llRemoteUserView;

  /**
   * Typed RelativeLayout although looked up at ll_rv_chat. The element at that id must be a
   * RelativeLayout or subclass, as must those at ll_video_cam, ll_video_camturn and ll_video_free.
   */
  @NonNull
  public final RelativeLayout llRvChat;

  @NonNull
  public final LinearLayout llUserAge;

  @NonNull
  public final LinearLayout llUserIncome;

  @NonNull
  public final LinearLayout llUserLabel;

  @NonNull
  public final LinearLayout llUserLayout;

  @NonNull
  public final LinearLayout llUserSex;

  @NonNull
  public final RelativeLayout llVideoCam;

  @NonNull
  public final RelativeLayout llVideoCamturn;

  @NonNull
  public final RelativeLayout llVideoFree;

  @NonNull
  public final LinearLayout llVideoHangup;

  @NonNull
  public final LinearLayout llVideoMic;

  @NonNull
  public final LinearLayout llVideoPrice;

  @NonNull
  public final LinearLayout llVideoSpk;

  /**
   * TextureView at id preview. A SurfaceView at this id would not bind, since SurfaceView is not a
   * TextureView subclass.
   */
  @NonNull
  public final TextureView preview;

  /**
   * GLSurfaceView at id remoteUserView, required to be that class or a subclass.
   */
  @NonNull
  public final GLSurfaceView remoteUserView;

  @NonNull
  public final RelativeLayout rlChatMessage;

  /**
   * Typed LinearLayout, as is rlLayoutCalling, so the class bind requires at rl_chat_message_top
   * and rl_layout_calling is LinearLayout.
   */
  @NonNull
  public final LinearLayout rlChatMessageTop;

  /**
   * Not looked up by id: bind sets it to the root itself. rlLayout and getRoot() are therefore the
   * same RelativeLayout, and a change made through one is visible through the other.
   */
  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final LinearLayout rlLayoutCalling;

  /**
   * RelativeLayout at rl_layout_start, and likewise at rl_user_follow and rl_video_again. Each
   * must be a RelativeLayout or subclass.
   */
  @NonNull
  public final RelativeLayout rlLayoutStart;

  @NonNull
  public final RelativeLayout rlUserFollow;

  @NonNull
  public final RelativeLayout rlVideoAgain;

  /**
   * TransparanRecyclerView from the app's widget package at id rv_chat. bind needs that class or a
   * subclass there, and a plain RecyclerView would fail the cast.
   */
  @NonNull
  public final TransparanRecyclerView rvChat;

  /**
   * Both avatar fields here are ShapeableImageView, looked up at siv_passive_avatar and
   * siv_user_avatar, separately from the ShapeableImageView field at iv_user_avatar.
   */
  @NonNull
  public final ShapeableImageView sivPassiveAvatar;

  @NonNull
  public final ShapeableImageView sivUserAvatar;

  /**
   * A TextView field accepts any subclass, so an EditText or Button at a tv_ id would still bind.
   */
  @NonNull
  public final TextView tvFollowName;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvInputContent;

  @NonNull
  public final TextView tvPassiveChatTime;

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
  public final TextView tvVideoFree;

  @NonNull
  public final TextView tvVideoPrice;

  @NonNull
  public final TextView tvVideoStart;

  @NonNull
  public final TextView tvVideoTag;

  @NonNull
  public final TextView tvVipBuy;

  @NonNull
  public final TextView tvWalletValue;

  /**
   * Typed plain View, so any widget at view_bottom satisfies bind; only its absence fails.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Takes every view in the same order as the fields and as the call at the end of bind. Many
   * parameters share a type, so swapping two of the same type still compiles and silently binds
   * the wrong views; the three orders must stay in step.
   */
  private ActivityVideoChatBinding(@NonNull RelativeLayout rootView, @NonNull EditText etChatInput,
      @NonNull FaceUnityView faceUnityView, @NonNull ConstraintLayout inputFaceView,
      @NonNull ImageView ivChatEmoji, @NonNull ImageView ivChatGift,
      @NonNull ImageView ivHomeRecharge, @NonNull ShapeableImageView ivPassiveCover,
      @NonNull ImageView ivPassiveLevel, @NonNull ImageView ivSendGift,
      @NonNull ImageView ivTimeTag, @NonNull ImageView ivUserAge,
      @NonNull ShapeableImageView ivUserAvatar, @NonNull ImageView ivUserLevel,
      @NonNull ImageView ivUserSex, @NonNull ImageView ivUserTag, @NonNull ImageView ivVideoCam,
      @NonNull ImageView ivVideoCamVip, @NonNull ImageView ivVideoCamturn,
      @NonNull ImageView ivVideoCamturnVip, @NonNull ImageView ivVideoHangup,
      @NonNull ImageView ivVideoMic, @NonNull ImageView ivVideoSpk, @NonNull ImageView ivVideoTag,
      @NonNull ImageView ivWalletType, @NonNull LinearLayout llCallAgain,
      @NonNull LinearLayout llChatInput, @NonNull LinearLayout llChatMessage,
      @NonNull LinearLayout llHomeRecharge, @NonNull LinearLayout llMyMoney,
      @NonNull LinearLayout llPassiveIncome, @NonNull LinearLayout llPassiveName,
      @NonNull LinearLayout llPreview, @NonNull LinearLayout llRemoteUserView,
      @NonNull RelativeLayout llRvChat, @NonNull LinearLayout llUserAge,
      @NonNull LinearLayout llUserIncome, @NonNull LinearLayout llUserLabel,
      @NonNull LinearLayout llUserLayout, @NonNull LinearLayout llUserSex,
      @NonNull RelativeLayout llVideoCam, @NonNull RelativeLayout llVideoCamturn,
      @NonNull RelativeLayout llVideoFree, @NonNull LinearLayout llVideoHangup,
      @NonNull LinearLayout llVideoMic, @NonNull LinearLayout llVideoPrice,
      @NonNull LinearLayout llVideoSpk, @NonNull TextureView preview,
      @NonNull GLSurfaceView remoteUserView, @NonNull RelativeLayout rlChatMessage,
      @NonNull LinearLayout rlChatMessageTop, @NonNull RelativeLayout rlLayout,
      @NonNull LinearLayout rlLayoutCalling, @NonNull RelativeLayout rlLayoutStart,
      @NonNull RelativeLayout rlUserFollow, @NonNull RelativeLayout rlVideoAgain,
      @NonNull TransparanRecyclerView rvChat, @NonNull ShapeableImageView sivPassiveAvatar,
      @NonNull ShapeableImageView sivUserAvatar, @NonNull TextView tvFollowName,
      @NonNull TextView tvFollowNum, @NonNull TextView tvInputContent,
      @NonNull TextView tvPassiveChatTime, @NonNull TextView tvPassiveIncome,
      @NonNull TextView tvPassiveMoney,
      @NonNull TextView tvPassiveName, @NonNull TextView tvRechargeMoney,
      @NonNull TextView tvRechargeTime, @NonNull TextView tvUserAge,
      @NonNull TextView tvUserCallCountry, @NonNull TextView tvUserCountry,
      @NonNull TextView tvUserFollow, @NonNull TextView tvUserIncome, @NonNull TextView tvUserMoney,
      @NonNull TextView tvUserName, @NonNull TextView tvUserSex, @NonNull TextView tvVideoCancel,
      @NonNull TextView tvVideoFree, @NonNull TextView tvVideoPrice,
      @NonNull TextView tvVideoStart, @NonNull TextView tvVideoTag, @NonNull TextView tvVipBuy,
      @NonNull TextView tvWalletValue, @NonNull View viewBottom) {
    // Stores the references as given, with no null checks. Non-null values come from bind's
    // lookups, and bind is the only caller.
    this.rootView = rootView;
    this.etChatInput = etChatInput;
    this.faceUnityView = faceUnityView;
    this.inputFaceView = inputFaceView;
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
    this.ivVideoCam = ivVideoCam;
    this.ivVideoCamVip = ivVideoCamVip;
    this.ivVideoCamturn = ivVideoCamturn;
    this.ivVideoCamturnVip = ivVideoCamturnVip;
    this.ivVideoHangup = ivVideoHangup;
    this.ivVideoMic = ivVideoMic;
    this.ivVideoSpk = ivVideoSpk;
    this.ivVideoTag = ivVideoTag;
    this.ivWalletType = ivWalletType;
    this.llCallAgain = llCallAgain;
    this.llChatInput = llChatInput;
    this.llChatMessage = llChatMessage;
    this.llHomeRecharge = llHomeRecharge;
    this.llMyMoney = llMyMoney;
    this.llPassiveIncome = llPassiveIncome;
    this.llPassiveName = llPassiveName;
    this.llPreview = llPreview;
    this.llRemoteUserView = llRemoteUserView;
    this.llRvChat = llRvChat;
    this.llUserAge = llUserAge;
    this.llUserIncome = llUserIncome;
    this.llUserLabel = llUserLabel;
    this.llUserLayout = llUserLayout;
    this.llUserSex = llUserSex;
    this.llVideoCam = llVideoCam;
    this.llVideoCamturn = llVideoCamturn;
    this.llVideoFree = llVideoFree;
    this.llVideoHangup = llVideoHangup;
    this.llVideoMic = llVideoMic;
    this.llVideoPrice = llVideoPrice;
    this.llVideoSpk = llVideoSpk;
    this.preview = preview;
    this.remoteUserView = remoteUserView;
    this.rlChatMessage = rlChatMessage;
    this.rlChatMessageTop = rlChatMessageTop;
    this.rlLayout = rlLayout;
    this.rlLayoutCalling = rlLayoutCalling;
    this.rlLayoutStart = rlLayoutStart;
    this.rlUserFollow = rlUserFollow;
    this.rlVideoAgain = rlVideoAgain;
    this.rvChat = rvChat;
    this.sivPassiveAvatar = sivPassiveAvatar;
    this.sivUserAvatar = sivUserAvatar;
    this.tvFollowName = tvFollowName;
    this.tvFollowNum = tvFollowNum;
    this.tvInputContent = tvInputContent;
    this.tvPassiveChatTime = tvPassiveChatTime;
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
    this.tvVideoFree = tvVideoFree;
    this.tvVideoPrice = tvVideoPrice;
    this.tvVideoStart = tvVideoStart;
    this.tvVideoTag = tvVideoTag;
    this.tvVipBuy = tvVipBuy;
    this.tvWalletValue = tvWalletValue;
    this.viewBottom = viewBottom;
  }

  /**
   * Returns the root given to the constructor, narrowed to RelativeLayout from ViewBinding's View
   * return type, so callers get it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Because there is no parent to generate
   * LayoutParams, the root's layout_ attributes are not applied, and the caller must place the
   * root itself.
   */
  @NonNull
  public static ActivityVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, the one combination that never reaches addView.
    return inflate(inflater, null, false);
  }

  /**
   * Given a parent, the inflater builds the root's LayoutParams from it even when attachToParent
   * is false. With attachToParent true the parent must be non-null, or the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches afterwards by hand, so the returned View is
    // the layout root itself. With true the inflater would return the parent instead, and bind
    // would search from the parent and cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_video_chat, parent, false);
    if (attachToParent) {
      // Attachment happens before bind runs. If bind then throws for a missing view, the root
      // stays added to parent.
      parent.addView(root);
    }
    // bind works the same on an attached or detached root, because it searches only beneath the
    // root it is given.
    return bind(root);
  }

  /**
   * rootView must be the root of activity_video_chat, or a RelativeLayout holding the same ids
   * among its descendants. Ids are searched only below rootView, so a view elsewhere in the window
   * does not count.
   */
  @NonNull
  public static ActivityVideoChatBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view; its id is reported below.
    int id;
    missingId: {
      // Lookups follow the field names in alphabetical order, which decides which id is reported
      // when several are missing. With both iv_chat_gift and tv_vip_buy absent, the message names
      // iv_chat_gift, because it is checked first.
      id = R.id.et_chat_input;
      // findChildViewById is generic, so the result is cast to EditText at this assignment. A view
      // of another class at et_chat_input raises ClassCastException here rather than returning
      // null.
      EditText etChatInput = ViewBindings.findChildViewById(rootView, id);
      if (etChatInput == null) {
        break missingId;
      }

      id = R.id.faceUnityView;
      FaceUnityView faceUnityView = ViewBindings.findChildViewById(rootView, id);
      if (faceUnityView == null) {
        break missingId;
      }

      id = R.id.input_face_view;
      ConstraintLayout inputFaceView = ViewBindings.findChildViewById(rootView, id);
      if (inputFaceView == null) {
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

      id = R.id.iv_video_cam;
      ImageView ivVideoCam = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCam == null) {
        break missingId;
      }

      id = R.id.iv_video_cam_vip;
      ImageView ivVideoCamVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCamVip == null) {
        break missingId;
      }

      id = R.id.iv_video_camturn;
      ImageView ivVideoCamturn = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCamturn == null) {
        break missingId;
      }

      id = R.id.iv_video_camturn_vip;
      ImageView ivVideoCamturnVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCamturnVip == null) {
        break missingId;
      }

      id = R.id.iv_video_hangup;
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

      id = R.id.ll_chat_message;
      LinearLayout llChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (llChatMessage == null) {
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

      id = R.id.ll_passive_name;
      LinearLayout llPassiveName = ViewBindings.findChildViewById(rootView, id);
      if (llPassiveName == null) {
        break missingId;
      }

      id = R.id.ll_preview;
      LinearLayout llPreview = ViewBindings.findChildViewById(rootView, id);
      if (llPreview == null) {
        break missingId;
      }

      // The id ll_remoteUserView mixes snake case and camelCase. R.id holds it only under that
      // exact spelling, so the layout and this reference must agree character for character.
      id = R.id.ll_remoteUserView;
      LinearLayout llRemoteUserView = ViewBindings.findChildViewById(rootView, id);
      if (llRemoteUserView == null) {
        break missingId;
      }

      id = R.id.ll_rv_chat;
      RelativeLayout llRvChat = ViewBindings.findChildViewById(rootView, id);
      if (llRvChat == null) {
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

      id = R.id.ll_user_label;
      LinearLayout llUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (llUserLabel == null) {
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

      id = R.id.ll_video_cam;
      RelativeLayout llVideoCam = ViewBindings.findChildViewById(rootView, id);
      if (llVideoCam == null) {
        break missingId;
      }

      id = R.id.ll_video_camturn;
      RelativeLayout llVideoCamturn = ViewBindings.findChildViewById(rootView, id);
      if (llVideoCamturn == null) {
        break missingId;
      }

      id = R.id.ll_video_free;
      RelativeLayout llVideoFree = ViewBindings.findChildViewById(rootView, id);
      if (llVideoFree == null) {
        break missingId;
      }

      id = R.id.ll_video_hangup;
      LinearLayout llVideoHangup = ViewBindings.findChildViewById(rootView, id);
      if (llVideoHangup == null) {
        break missingId;
      }

      id = R.id.ll_video_mic;
      LinearLayout llVideoMic = ViewBindings.findChildViewById(rootView, id);
      if (llVideoMic == null) {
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

      // preview must resolve to a TextureView, checked by the cast in this assignment.
      id = R.id.preview;
      TextureView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      // Same rule for remoteUserView: a GLSurfaceView or subclass, or ClassCastException.
      id = R.id.remoteUserView;
      GLSurfaceView remoteUserView = ViewBindings.findChildViewById(rootView, id);
      if (remoteUserView == null) {
        break missingId;
      }

      id = R.id.rl_chat_message;
      RelativeLayout rlChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlChatMessage == null) {
        break missingId;
      }

      id = R.id.rl_chat_message_top;
      LinearLayout rlChatMessageTop = ViewBindings.findChildViewById(rootView, id);
      if (rlChatMessageTop == null) {
        break missingId;
      }

      // The root fills rlLayout through a cast instead of a lookup. A root that is not a
      // RelativeLayout throws ClassCastException here, but only after every earlier lookup
      // succeeded, so a missing id before this point is reported first.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      id = R.id.rl_layout_calling;
      LinearLayout rlLayoutCalling = ViewBindings.findChildViewById(rootView, id);
      if (rlLayoutCalling == null) {
        break missingId;
      }

      id = R.id.rl_layout_start;
      RelativeLayout rlLayoutStart = ViewBindings.findChildViewById(rootView, id);
      if (rlLayoutStart == null) {
        break missingId;
      }

      id = R.id.rl_user_follow;
      RelativeLayout rlUserFollow = ViewBindings.findChildViewById(rootView, id);
      if (rlUserFollow == null) {
        break missingId;
      }

      id = R.id.rl_video_again;
      RelativeLayout rlVideoAgain = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoAgain == null) {
        break missingId;
      }

      // The cast to the custom TransparanRecyclerView happens here, so a layout that swaps rv_chat
      // to another list class fails at this line.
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

      id = R.id.tv_input_content;
      TextView tvInputContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInputContent == null) {
        break missingId;
      }

      id = R.id.tv_passive_chat_time;
      TextView tvPassiveChatTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPassiveChatTime == null) {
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

      id = R.id.tv_video_free;
      TextView tvVideoFree = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoFree == null) {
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

      // Last lookup. View accepts any class, so only a missing view_bottom can stop bind here.
      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast again for the private
      // rootView field, the same object already stored as rlLayout. Arguments are positional and
      // must follow the constructor's parameter order exactly.
      return new ActivityVideoChatBinding((RelativeLayout) rootView, etChatInput, faceUnityView,
          inputFaceView, ivChatEmoji, ivChatGift, ivHomeRecharge, ivPassiveCover, ivPassiveLevel,
          ivSendGift, ivTimeTag, ivUserAge, ivUserAvatar, ivUserLevel, ivUserSex, ivUserTag,
          ivVideoCam, ivVideoCamVip, ivVideoCamturn, ivVideoCamturnVip, ivVideoHangup, ivVideoMic,
          ivVideoSpk, ivVideoTag, ivWalletType, llCallAgain, llChatInput, llChatMessage,
          llHomeRecharge, llMyMoney, llPassiveIncome, llPassiveName, llPreview, llRemoteUserView,
          llRvChat, llUserAge, llUserIncome, llUserLabel, llUserLayout, llUserSex, llVideoCam,
          llVideoCamturn, llVideoFree, llVideoHangup, llVideoMic, llVideoPrice, llVideoSpk, preview,
          remoteUserView, rlChatMessage, rlChatMessageTop, rlLayout, rlLayoutCalling,
          rlLayoutStart, rlUserFollow, rlVideoAgain, rvChat, sivPassiveAvatar, sivUserAvatar,
          tvFollowName, tvFollowNum, tvInputContent, tvPassiveChatTime, tvPassiveIncome,
          tvPassiveMoney,
          tvPassiveName, tvRechargeMoney, tvRechargeTime, tvUserAge, tvUserCallCountry,
          tvUserCountry, tvUserFollow, tvUserIncome, tvUserMoney, tvUserName, tvUserSex,
          tvVideoCancel, tvVideoFree, tvVideoPrice, tvVideoStart, tvVideoTag, tvVipBuy,
          tvWalletValue, viewBottom);
    }
    // Reached only through a break. id still holds the last value assigned, which is the id whose
    // lookup failed. getResourceName turns it into package:type/entry form, for example ending in
    // :id/view_bottom when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no try/catch, and a layout lacking any required
    // id fails at bind time. Its message carries the resource name built on the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
