/*
 * Wraps the item_look_me layout so callers reach its thirteen child views through typed fields
 * instead of repeated lookups. Either inflate overload builds the view tree and passes its top
 * view to bind. bind can also be called directly on a tree inflated elsewhere. bind resolves each
 * child by ID in a fixed order and hands them all to the private constructor. The first ID that
 * cannot be found stops the process with a NullPointerException naming that ID, so a binding never
 * exists with a view missing.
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
import com.fenvidor.matchat.widget.PlayingView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Generated class from view binding.
 */
public final class ItemLookMeBinding implements ViewBinding {
    /**
     * The view that this binding inflated.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAuthIcon;
    @NonNull
    public final ImageView ivVideoHi;
    @NonNull
    public final ImageView ivVideoLv;
    @NonNull
    public final LinearLayout llUserLevel;
    @NonNull
    public final LinearLayout llVideoStatus;
    /**
     * Declared as the app's PlayingView, so the view carrying playing_view in the layout must be
     * that class or a subclass; otherwise the typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final PlayingView playingView;
    @NonNull
    public final ShapeableImageView sivUserAvatar;
    @NonNull
    public final TextView tvStatusValues;
    /**
     * 年龄
     */
    @NonNull
    public final TextView tvUserAge;
    /**
     * 描述信息
     */
    @NonNull
    public final TextView tvUserDesc;
    /**
     * 用户名称
     */
    @NonNull
    public final TextView tvUserName;
    /**
     * 用户活跃时间信息
     */
    @NonNull
    public final TextView tvUserTime;
    /**
     * Typed only as View, so any widget class can carry view_status_online in this layout without
     * breaking bind.
     */
    @NonNull
    public final View viewStatusOnline;

    /**
     * Private, so the only way to get an instance is through bind, after every child has been
     * found.
     */
    private ItemLookMeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAuthIcon,
            @NonNull ImageView ivVideoHi, @NonNull ImageView ivVideoLv,
            @NonNull LinearLayout llUserLevel, @NonNull LinearLayout llVideoStatus,
            @NonNull PlayingView playingView, @NonNull ShapeableImageView sivUserAvatar,
            @NonNull TextView tvStatusValues, @NonNull TextView tvUserAge,
            @NonNull TextView tvUserDesc, @NonNull TextView tvUserName, @NonNull TextView tvUserTime,
            @NonNull View viewStatusOnline) {
        this.rootView = rootView;
        this.ivAuthIcon = ivAuthIcon;
        this.ivVideoHi = ivVideoHi;
        this.ivVideoLv = ivVideoLv;
        this.llUserLevel = llUserLevel;
        this.llVideoStatus = llVideoStatus;
        this.playingView = playingView;
        this.sivUserAvatar = sivUserAvatar;
        this.tvStatusValues = tvStatusValues;
        this.tvUserAge = tvUserAge;
        this.tvUserDesc = tvUserDesc;
        this.tvUserName = tvUserName;
        this.tvUserTime = tvUserTime;
        this.viewStatusOnline = viewStatusOnline;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout; it is the same object that bind casts
     * when it builds the binding.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLookMeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build LayoutParams from, so the root's
        // layout_* attributes from XML are dropped until a container adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLookMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, because LayoutInflater returns the parent
        // rather than the new view when it attaches, and bind needs the new view; the parent is
        // still passed so layout params are generated for it.
        View root = inflater.inflate(R.layout.item_look_me, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLookMeBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported.
        int id;
        // Any failed lookup breaks out of this labeled block, skipping the return and falling
        // through to the throw, with id still holding the ID that failed.
        missingId: {
            id = R.id.iv_auth_icon;
            // Searches the views below rootView; a view of the wrong class under this ID throws
            // ClassCastException on assignment rather than reaching the missing-ID path.
            ImageView ivAuthIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAuthIcon == null) {
                break missingId;
            }

            id = R.id.iv_video_hi;
            ImageView ivVideoHi = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoHi == null) {
                break missingId;
            }

            id = R.id.iv_video_lv;
            ImageView ivVideoLv = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoLv == null) {
                break missingId;
            }

            id = R.id.ll_user_level;
            LinearLayout llUserLevel = ViewBindings.findChildViewById(rootView, id);
            if (llUserLevel == null) {
                break missingId;
            }

            id = R.id.ll_video_status;
            LinearLayout llVideoStatus = ViewBindings.findChildViewById(rootView, id);
            if (llVideoStatus == null) {
                break missingId;
            }

            id = R.id.playing_view;
            PlayingView playingView = ViewBindings.findChildViewById(rootView, id);
            if (playingView == null) {
                break missingId;
            }

            id = R.id.siv_user_avatar;
            ShapeableImageView sivUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (sivUserAvatar == null) {
                break missingId;
            }

            id = R.id.tv_status_values;
            TextView tvStatusValues = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusValues == null) {
                break missingId;
            }

            id = R.id.tv_user_age;
            TextView tvUserAge = ViewBindings.findChildViewById(rootView, id);
            if (tvUserAge == null) {
                break missingId;
            }

            id = R.id.tv_user_desc;
            TextView tvUserDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvUserDesc == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_user_time;
            TextView tvUserTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUserTime == null) {
                break missingId;
            }

            id = R.id.view_status_online;
            View viewStatusOnline = ViewBindings.findChildViewById(rootView, id);
            if (viewStatusOnline == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only after all thirteen lookups succeed, so a root of
            // another class fails here with ClassCastException instead of the missing-view
            // message.
            return new ItemLookMeBinding((RelativeLayout) rootView, ivAuthIcon, ivVideoHi,
                    ivVideoLv, llUserLevel, llVideoStatus, playingView, sivUserAvatar,
                    tvStatusValues, tvUserAge, tvUserDesc, tvUserName, tvUserTime,
                    viewStatusOnline);
        }
        // Gives the full name, for example "com.fenvidor.matchat:id/iv_auth_icon" when the first
        // lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
