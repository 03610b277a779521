/*
 * Declares the typed views and bindable variables for a received custom message row, and the
 * static methods that inflate or bind that layout. The layout exposes 28 view fields. A subclass
 * supplies the three abstract setters and passes the mapped views into the protected constructor,
 * which stores each one in a public final field. The getters return the stored variables
 * unchanged. Factory overloads without a component argument forward to the deprecated overloads
 * with the default binding component, which call into ViewDataBinding and cast the result.
 */
package com.fenvidor.matchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.matchat.R;

/**
 * ZimkitItemMessageReceiveCustomBinding.java
 *
 * Layout: zimkit_item_message_receive_custom.xml
 */
public abstract class ZimkitItemMessageReceiveCustomBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout audioContentLl;
    /**
     * Like every view field here, it is assigned once in the constructor and never replaced, so
     * code that shows or hides a section can hold on to the reference.
     */
    @NonNull
    public final android.widget.ImageView audioPlayIv;
    @NonNull
    public final android.widget.TextView audioTimeTv;
    @NonNull
    public final androidx.cardview.widget.CardView cvImImage;
    @NonNull
    public final androidx.cardview.widget.CardView cvImVideo;
    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivCustom;
    @NonNull
    public final android.widget.ImageView ivGift;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.widget.LinearLayout llCustom;
    @NonNull
    public final android.widget.LinearLayout llGiftTitle;
    @NonNull
    public final android.widget.ImageView receivePhoto;
    @NonNull
    public final android.widget.ImageView receiveVideo;
    @NonNull
    public final android.widget.LinearLayout rlAuthMessage;
    /**
     * This is the only RelativeLayout among the fields, so code that changes its layout parameters
     * must use RelativeLayout rules.
     */
    @NonNull
    public final android.widget.RelativeLayout rlGiftLayout;
    @NonNull
    public final android.widget.LinearLayout rlSystemMessage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox selectCheckbox;
    @NonNull
    public final android.widget.TextView tvAuthLink;
    @NonNull
    public final android.widget.TextView tvAuthMessage;
    @NonNull
    public final android.widget.TextView tvCustom;
    @NonNull
    public final android.widget.TextView tvDuration;
    @NonNull
    public final android.widget.TextView tvMessage;
    @NonNull
    public final android.widget.TextView tvNickName;
    @NonNull
    public final android.widget.TextView tvSendPrice;
    @NonNull
    public final android.widget.TextView tvSendYou;
    @NonNull
    public final android.widget.TextView tvSystemLink;
    @NonNull
    public final android.widget.TextView tvSystemMessage;
    // variables
    @Bindable
    protected com.fenvidor.matchat.zego.components.message.model.CustomMessageModel mModel;
    /**
     * The variables are protected so subclass setters can write them; the getters below read them
     * back.
     */
    @Bindable
    protected com.fenvidor.matchat.zego.components.message.model.ZIMKitMessageUIModel mUiModel;
    @Bindable
    protected android.view.View mView;

    /**
     * Views arrive in alphabetical order of their field names, and a caller must keep exactly this
     * order, because many parameters share a type and a swap would still compile.
     */
    protected ZimkitItemMessageReceiveCustomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout audioContentLl
        , android.widget.ImageView audioPlayIv
        , android.widget.TextView audioTimeTv
        , androidx.cardview.widget.CardView cvImImage
        , androidx.cardview.widget.CardView cvImVideo
        , android.widget.ImageView ivArrow
        , com.google.android.material.imageview.ShapeableImageView ivAvatar
        , android.widget.ImageView ivCustom
        , android.widget.ImageView ivGift
        , android.widget.LinearLayout llContent
        , android.widget.LinearLayout llCustom
        , android.widget.LinearLayout llGiftTitle
        , android.widget.ImageView receivePhoto
        , android.widget.ImageView receiveVideo
        , android.widget.LinearLayout rlAuthMessage
        , android.widget.RelativeLayout rlGiftLayout
        , android.widget.LinearLayout rlSystemMessage
        , androidx.appcompat.widget.AppCompatCheckBox selectCheckbox
        , android.widget.TextView tvAuthLink
        , android.widget.TextView tvAuthMessage
        , android.widget.TextView tvCustom
        , android.widget.TextView tvDuration
        , android.widget.TextView tvMessage
        , android.widget.TextView tvNickName
        , android.widget.TextView tvSendPrice
        , android.widget.TextView tvSendYou
        , android.widget.TextView tvSystemLink
        , android.widget.TextView tvSystemMessage
        ) {
        // _localFieldCount sets how many observable objects the base class can track for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.audioContentLl = audioContentLl;
        this.audioPlayIv = audioPlayIv;
        this.audioTimeTv = audioTimeTv;
        this.cvImImage = cvImImage;
        this.cvImVideo = cvImVideo;
        this.ivArrow = ivArrow;
        this.ivAvatar = ivAvatar;
        this.ivCustom = ivCustom;
        this.ivGift = ivGift;
        this.llContent = llContent;
        this.llCustom = llCustom;
        this.llGiftTitle = llGiftTitle;
        this.receivePhoto = receivePhoto;
        this.receiveVideo = receiveVideo;
        this.rlAuthMessage = rlAuthMessage;
        this.rlGiftLayout = rlGiftLayout;
        this.rlSystemMessage = rlSystemMessage;
        this.selectCheckbox = selectCheckbox;
        this.tvAuthLink = tvAuthLink;
        this.tvAuthMessage = tvAuthMessage;
        this.tvCustom = tvCustom;
        this.tvDuration = tvDuration;
        this.tvMessage = tvMessage;
        this.tvNickName = tvNickName;
        this.tvSendPrice = tvSendPrice;
        this.tvSendYou = tvSendYou;
        this.tvSystemLink = tvSystemLink;
        this.tvSystemMessage = tvSystemMessage;
    }

    /**
     * The subclass decides what a new model triggers; the getter below only returns the stored
     * value.
     */
    public abstract void setModel(@Nullable com.fenvidor.matchat.zego.components.message.model.CustomMessageModel Model);
    @Nullable
    public com.fenvidor.matchat.zego.components.message.model.ZIMKitMessageUIModel getUiModel() {
        return mUiModel;
    }
    public abstract void setUiModel(@Nullable com.fenvidor.matchat.zego.components.message.model.ZIMKitMessageUIModel UiModel);
    @Nullable
    public android.view.View getView() {
        return mView;
    }
    public abstract void setView(@Nullable android.view.View View);
    @Nullable
    public com.fenvidor.matchat.zego.components.message.model.CustomMessageModel getModel() {
        return mModel;
    }

    @NonNull
    public static ZimkitItemMessageReceiveCustomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the deprecated overload does the inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZimkitItemMessageReceiveCustomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates by layout id; the cast assumes that layout maps to this binding
        // type.
        return (ZimkitItemMessageReceiveCustomBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.zimkit_item_message_receive_custom, root, attachToRoot, component);
    }
    @NonNull
    public static ZimkitItemMessageReceiveCustomBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZimkitItemMessageReceiveCustomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The root is left detached, so the caller must add it to a view hierarchy.
        return (ZimkitItemMessageReceiveCustomBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.zimkit_item_message_receive_custom, null, false, component);
    }
    @NonNull
    public static ZimkitItemMessageReceiveCustomBinding bind(@NonNull android.view.View view) {
        // For a view that is already inflated, such as a recycled row.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZimkitItemMessageReceiveCustomBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id lets the base class choose the binding type for the view before the cast.
        return (ZimkitItemMessageReceiveCustomBinding)bind(component, view, R.layout.zimkit_item_message_receive_custom);
    }
}
