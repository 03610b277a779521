/*
 * Declares the typed binding for the zimkit_item_message_send_photo layout: five view references
 * fixed at construction, four bindable variables with getters, and static inflate and bind
 * factories. The factories inflate or bind through ViewDataBinding and DataBindingUtil with this
 * layout's resource id. They produce the concrete subclass, whose setters store the variables.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.matchat.R;
import com.fenvidor.matchat.zego.components.message.model.ZIMImageMessageModel;
import com.google.android.material.imageview.ShapeableImageView;

import im.zego.zim.entity.ZIMImageMessage;
import im.zego.zim.enums.ZIMMessageSentStatus;

public abstract class ZimkitItemMessageSendPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ProgressBar messageSendingPb;

  @NonNull
  public final AppCompatCheckBox selectCheckbox;

  @NonNull
  public final ImageView sendPhoto;

  /**
   * These bindable fields are written only by subclass setters; the getters below return them
   * without side effects.
   */
  @Bindable
  protected ZIMImageMessageModel mModel;

  @Bindable
  protected ZIMMessageSentStatus mSentStatus;

  @Bindable
  protected ZIMImageMessage mZimImage;

  @Bindable
  protected View mView;

  /**
   * _localFieldCount is the number of observable slots the subclass may register. The views come
   * from the array the subclass maps from the layout.
   */
  protected ZimkitItemMessageSendPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, LinearLayout llContent, ProgressBar messageSendingPb,
      AppCompatCheckBox selectCheckbox, ImageView sendPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llContent = llContent;
    this.messageSendingPb = messageSendingPb;
    this.selectCheckbox = selectCheckbox;
    this.sendPhoto = sendPhoto;
  }

  public abstract void setModel(@Nullable ZIMImageMessageModel model);

  @Nullable
  public ZIMImageMessageModel getModel() {
    return mModel;
  }

  public abstract void setSentStatus(@Nullable ZIMMessageSentStatus sentStatus);

  @Nullable
  public ZIMMessageSentStatus getSentStatus() {
    return mSentStatus;
  }

  public abstract void setZimImage(@Nullable ZIMImageMessage zimImage);

  @Nullable
  public ZIMImageMessage getZimImage() {
    return mZimImage;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static ZimkitItemMessageSendPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which is null unless one
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZimkitItemMessageSendPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. When it is not attached,
    // root only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.zimkit_item_message_send_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ZimkitItemMessageSendPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZimkitItemMessageSendPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.zimkit_item_message_send_photo, null, false, component);
  }

  public static ZimkitItemMessageSendPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZimkitItemMessageSendPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of this layout.
    return (ZimkitItemMessageSendPhotoBinding)bind(component, view, R.layout.zimkit_item_message_send_photo);
  }
}
