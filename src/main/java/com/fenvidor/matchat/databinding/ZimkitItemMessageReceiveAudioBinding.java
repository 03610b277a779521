/*
 * Declares the typed view fields and bindable variables for a received audio message row, along
 * with the static methods that inflate or bind that layout. The concrete subclass implements the
 * three abstract setters and fills the view fields through the protected constructor from the
 * views it has mapped. Factory overloads without a component argument forward to the deprecated
 * overloads, passing the default binding component. Those overloads call into ViewDataBinding and
 * cast the result to this type.
 */
package com.fenvidor.matchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.matchat.R;

/**
 * ZimkitItemMessageReceiveAudioBinding.java
 *
 * Layout: zimkit_item_message_receive_audio.xml
 */
public abstract class ZimkitItemMessageReceiveAudioBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout audioContentLl;
    @NonNull
    public final android.widget.ImageView audioPlayIv;
    @NonNull
    public final android.widget.TextView audioTimeTv;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivAvatar;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox selectCheckbox;
    @NonNull
    public final android.widget.TextView tvNickName;
    // variables
    @Bindable
    protected com.fenvidor.matchat.zego.components.message.model.AudioMessageModel mModel;
    @Bindable
    protected com.fenvidor.matchat.zego.components.message.model.ZIMKitMessageUIModel mUiModel;
    @Bindable
    protected android.view.View mView;

    /**
     * _localFieldCount is the number of observable slots the base class tracks; the subclass shown
     * passes 1, for the model.
     */
    protected ZimkitItemMessageReceiveAudioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout audioContentLl
        , android.widget.ImageView audioPlayIv
        , android.widget.TextView audioTimeTv
        , com.google.android.material.imageview.ShapeableImageView ivAvatar
        , android.widget.LinearLayout llContent
        , androidx.appcompat.widget.AppCompatCheckBox selectCheckbox
        , android.widget.TextView tvNickName
        ) {
        // The base class must be set up before the view fields are assigned, and each field is
        // written exactly once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.audioContentLl = audioContentLl;
        this.audioPlayIv = audioPlayIv;
        this.audioTimeTv = audioTimeTv;
        this.ivAvatar = ivAvatar;
        this.llContent = llContent;
        this.selectCheckbox = selectCheckbox;
        this.tvNickName = tvNickName;
    }

    /**
     * Abstract so the subclass decides whether a new value marks views dirty; the getters only
     * return the stored references.
     */
    public abstract void setModel(@Nullable com.fenvidor.matchat.zego.components.message.model.AudioMessageModel Model);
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
    public com.fenvidor.matchat.zego.components.message.model.AudioMessageModel getModel() {
        return mModel;
    }

    @NonNull
    public static ZimkitItemMessageReceiveAudioBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the deprecated overload below does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZimkitItemMessageReceiveAudioBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates by layout id and returns the binding for that layout; the cast
        // assumes the layout maps to this class.
        return (ZimkitItemMessageReceiveAudioBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.zimkit_item_message_receive_audio, root, attachToRoot, component);
    }
    @NonNull
    public static ZimkitItemMessageReceiveAudioBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same path with no parent and no attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZimkitItemMessageReceiveAudioBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy.
        return (ZimkitItemMessageReceiveAudioBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.zimkit_item_message_receive_audio, null, false, component);
    }
    @NonNull
    public static ZimkitItemMessageReceiveAudioBinding bind(@NonNull android.view.View view) {
        // For a view that is already inflated, such as a recycled row.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZimkitItemMessageReceiveAudioBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id lets the base class pick the binding type for the view before the cast.
        return (ZimkitItemMessageReceiveAudioBinding)bind(component, view, R.layout.zimkit_item_message_receive_audio);
    }
}
