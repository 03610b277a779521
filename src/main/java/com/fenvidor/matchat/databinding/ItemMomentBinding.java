/*
 * Binds the item_moment layout, whose RelativeLayout root holds twenty-eight child views looked up
 * by ID, including a Banner with a CircleIndicator, a TikTokView, a FrameLayout and a
 * ShapeableImageView. inflate creates the tree and passes its top view to bind. bind resolves the
 * IDs one by one and passes all of them, together with the root, to the private constructor. The
 * root appears twice, as rootView returned by getRoot and as the public root field, both the same
 * object. A missing ID ends bind with a NullPointerException naming it, so no partly filled
 * binding is ever returned.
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
import com.fenvidor.matchat.widget.videoview.TikTokView;
import com.google.android.material.imageview.ShapeableImageView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

/**
 * Generated class from view binding.
 */
public final class ItemMomentBinding implements ViewBinding {
    /**
     * The view that this binding inflated.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Must be a Banner or subclass in the layout; a different class under banner_photo makes the
     * typed assignment in bind throw ClassCastException.
     */
    @NonNull
    public final Banner bannerPhoto;
    @NonNull
    public final CircleIndicator indicator;
    @NonNull
    public final ImageView ivMomentFollow;
    @NonNull
    public final ImageView ivMomentGift;
    @NonNull
    public final ImageView ivMomentLike;
    @NonNull
    public final ImageView ivMomentMessage;
    @NonNull
    public final ImageView ivMomentMore;
    @NonNull
    public final ImageView ivMomentTextBg;
    @NonNull
    public final ImageView ivVideoFree;
    @NonNull
    public final LinearLayout llMomentUser;
    @NonNull
    public final LinearLayout llVip;
    @NonNull
    public final RelativeLayout rlMomentImage;
    @NonNull
    public final RelativeLayout rlMomentText;
    @NonNull
    public final RelativeLayout rlMomentVideo;
    /**
     * Not a separate child: bind fills it by casting rootView itself, so root and getRoot() return
     * the same view.
     */
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final ShapeableImageView sivUserAvatar;
    /**
     * Typed as the app's TikTokView, so the view with the tiktok_view ID must be that class or a
     * subclass.
     */
    @NonNull
    public final TikTokView tiktokView;
    @NonNull
    public final TextView tvMomentLikeNum;
    @NonNull
    public final TextView tvMomentMessageNum;
    @NonNull
    public final TextView tvMomentText;
    /**
     * 年龄
     */
    @NonNull
    public final TextView tvUserAge;
    @NonNull
    public final TextView tvUserCall;
    @NonNull
    public final TextView tvUserCountry;
    /**
     * 描述信息
     */
    @NonNull
    public final TextView tvUserDesc;
    @NonNull
    public final TextView tvUserHeight;
    /**
     * 用户名称
     */
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvVipBuy;
    /**
     * Declared as FrameLayout, so the view under video_container must be a FrameLayout or subclass
     * for bind to succeed.
     */
    @NonNull
    public final FrameLayout videoContainer;
    /**
     * Typed as plain View, so the layout may use any widget class for view_status_online.
     */
    @NonNull
    public final View viewStatusOnline;

    /**
     * Takes thirty views: rootView, then the twenty-eight children in the order bind finds them,
     * with root placed between rlMomentVideo and sivUserAvatar. Many parameters share a type, so
     * swapped arguments in bind would compile and silently bind the wrong views.
     */
    private ItemMomentBinding(@NonNull RelativeLayout rootView, @NonNull Banner bannerPhoto,
            @NonNull CircleIndicator indicator, @NonNull ImageView ivMomentFollow,
            @NonNull ImageView ivMomentGift, @NonNull ImageView ivMomentLike,
            @NonNull ImageView ivMomentMessage, @NonNull ImageView ivMomentMore,
            @NonNull ImageView ivMomentTextBg, @NonNull ImageView ivVideoFree,
            @NonNull LinearLayout llMomentUser, @NonNull LinearLayout llVip,
            @NonNull RelativeLayout rlMomentImage, @NonNull RelativeLayout rlMomentText,
            @NonNull RelativeLayout rlMomentVideo, @NonNull RelativeLayout root,
            @NonNull ShapeableImageView sivUserAvatar, @NonNull TikTokView tiktokView,
            @NonNull TextView tvMomentLikeNum, @NonNull TextView tvMomentMessageNum,
            @NonNull TextView tvMomentText, @NonNull TextView tvUserAge,
            @NonNull TextView tvUserCall, @NonNull TextView tvUserCountry,
            @NonNull TextView tvUserDesc, @NonNull TextView tvUserHeight,
            @NonNull TextView tvUserName, @NonNull TextView tvVipBuy,
            @NonNull FrameLayout videoContainer, @NonNull View viewStatusOnline) {
        this.rootView = rootView;
        this.bannerPhoto = bannerPhoto;
        this.indicator = indicator;
        this.ivMomentFollow = ivMomentFollow;
        this.ivMomentGift = ivMomentGift;
        this.ivMomentLike = ivMomentLike;
        this.ivMomentMessage = ivMomentMessage;
        this.ivMomentMore = ivMomentMore;
        this.ivMomentTextBg = ivMomentTextBg;
        this.ivVideoFree = ivVideoFree;
        this.llMomentUser = llMomentUser;
        this.llVip = llVip;
        this.rlMomentImage = rlMomentImage;
        this.rlMomentText = rlMomentText;
        this.rlMomentVideo = rlMomentVideo;
        this.root = root;
        this.sivUserAvatar = sivUserAvatar;
        this.tiktokView = tiktokView;
        this.tvMomentLikeNum = tvMomentLikeNum;
        this.tvMomentMessageNum = tvMomentMessageNum;
        this.tvMomentText = tvMomentText;
        this.tvUserAge = tvUserAge;
        this.tvUserCall = tvUserCall;
        this.tvUserCountry = tvUserCountry;
        this.tvUserDesc = tvUserDesc;
        this.tvUserHeight = tvUserHeight;
        this.tvUserName = tvUserName;
        this.tvVipBuy = tvVipBuy;
        this.videoContainer = videoContainer;
        this.viewStatusOnline = viewStatusOnline;
    }

    /**
     * Returns rootView, the same object as the public root field.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMomentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the item's layout_* attributes from XML produce no LayoutParams;
        // the view gets them only from a container that adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMomentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the item root that bind expects;
        // LayoutInflater would return parent instead if attachToRoot were true.
        View root = inflater.inflate(R.layout.item_moment, parent, false);
        if (attachToParent) {
            // addView on parent requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMomentBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported.
        int id;
        // Each failed check breaks out of this labeled block, and control reaches the throw after
        // it with id left at the ID that failed; for example, if only the second lookup returns
        // null, id is R.id.indicator.
        missingId: {
            id = R.id.banner_photo;
            // Lookups search below rootView; a view of the wrong class under an ID fails here with
            // ClassCastException instead of taking the missing-ID path.
            Banner bannerPhoto = ViewBindings.findChildViewById(rootView, id);
            if (bannerPhoto == null) {
                break missingId;
            }

            id = R.id.indicator;
            CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.iv_moment_follow;
            ImageView ivMomentFollow = ViewBindings.findChildViewById(rootView, id);
            if (ivMomentFollow == null) {
                break missingId;
            }

            id = R.id.iv_moment_gift;
            ImageView ivMomentGift = ViewBindings.findChildViewById(rootView, id);
            if (ivMomentGift == null) {
                break missingId;
            }

            id = R.id.iv_moment_like;
            ImageView ivMomentLike = ViewBindings.findChildViewById(rootView, id);
            if (ivMomentLike == null) {
                break missingId;
            }

            id = R.id.iv_moment_message;
            ImageView ivMomentMessage = ViewBindings.findChildViewById(rootView, id);
            if (ivMomentMessage == null) {
                break missingId;
            }

            id = R.id.iv_moment_more;
            ImageView ivMomentMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMomentMore == null) {
                break missingId;
            }

            id = R.id.iv_moment_text_bg;
            ImageView ivMomentTextBg = ViewBindings.findChildViewById(rootView, id);
            if (ivMomentTextBg == null) {
                break missingId;
            }

            id = R.id.iv_video_free;
            ImageView ivVideoFree = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoFree == null) {
                break missingId;
            }

            id = R.id.ll_moment_user;
            LinearLayout llMomentUser = ViewBindings.findChildViewById(rootView, id);
            if (llMomentUser == null) {
                break missingId;
            }

            id = R.id.ll_vip;
            LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
            if (llVip == null) {
                break missingId;
            }

            id = R.id.rl_moment_image;
            RelativeLayout rlMomentImage = ViewBindings.findChildViewById(rootView, id);
            if (rlMomentImage == null) {
                break missingId;
            }

            id = R.id.rl_moment_text;
            RelativeLayout rlMomentText = ViewBindings.findChildViewById(rootView, id);
            if (rlMomentText == null) {
                break missingId;
            }

            id = R.id.rl_moment_video;
            RelativeLayout rlMomentVideo = ViewBindings.findChildViewById(rootView, id);
            if (rlMomentVideo == null) {
                break missingId;
            }

            // Cast before the remaining fourteen lookups, so a root that is not a RelativeLayout
            // throws ClassCastException here even if a later ID is missing; no lookup is needed
            // because this is the root itself.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.siv_user_avatar;
            ShapeableImageView sivUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (sivUserAvatar == null) {
                break missingId;
            }

            id = R.id.tiktok_view;
            TikTokView tiktokView = ViewBindings.findChildViewById(rootView, id);
            if (tiktokView == null) {
                break missingId;
            }

            id = R.id.tv_moment_like_num;
            TextView tvMomentLikeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvMomentLikeNum == null) {
                break missingId;
            }

            id = R.id.tv_moment_message_num;
            TextView tvMomentMessageNum = ViewBindings.findChildViewById(rootView, id);
            if (tvMomentMessageNum == null) {
                break missingId;
            }

            id = R.id.tv_moment_text;
            TextView tvMomentText = ViewBindings.findChildViewById(rootView, id);
            if (tvMomentText == null) {
                break missingId;
            }

            id = R.id.tv_user_age;
            TextView tvUserAge = ViewBindings.findChildViewById(rootView, id);
            if (tvUserAge == null) {
                break missingId;
            }

            id = R.id.tv_user_call;
            TextView tvUserCall = ViewBindings.findChildViewById(rootView, id);
            if (tvUserCall == null) {
                break missingId;
            }

            id = R.id.tv_user_country;
            TextView tvUserCountry = ViewBindings.findChildViewById(rootView, id);
            if (tvUserCountry == null) {
                break missingId;
            }

            id = R.id.tv_user_desc;
            TextView tvUserDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvUserDesc == null) {
                break missingId;
            }

            id = R.id.tv_user_height;
            TextView tvUserHeight = ViewBindings.findChildViewById(rootView, id);
            if (tvUserHeight == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_vip_buy;
            TextView tvVipBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvVipBuy == null) {
                break missingId;
            }

            id = R.id.video_container;
            FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
            if (videoContainer == null) {
                break missingId;
            }

            id = R.id.view_status_online;
            View viewStatusOnline = ViewBindings.findChildViewById(rootView, id);
            if (viewStatusOnline == null) {
                break missingId;
            }

            // Passes both root and a second cast of rootView; both refer to the same view.
            return new ItemMomentBinding((RelativeLayout) rootView, bannerPhoto, indicator,
                    ivMomentFollow, ivMomentGift, ivMomentLike, ivMomentMessage, ivMomentMore,
                    ivMomentTextBg, ivVideoFree, llMomentUser, llVip, rlMomentImage, rlMomentText,
                    rlMomentVideo, root, sivUserAvatar, tiktokView, tvMomentLikeNum,
                    tvMomentMessageNum, tvMomentText, tvUserAge, tvUserCall, tvUserCountry,
                    tvUserDesc, tvUserHeight, tvUserName, tvVipBuy, videoContainer,
                    viewStatusOnline);
        }
        // For example "com.fenvidor.matchat:id/banner_photo" if the first lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
