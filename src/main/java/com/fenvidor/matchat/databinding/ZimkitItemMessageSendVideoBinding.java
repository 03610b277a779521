/*
 * Gives typed access to the views of the sent-video message item layout and holds four bindable
 * variables: a video message model, a send status, a view and an image message. The static inflate
 * and bind methods create or attach the binding through the data binding library, using the
 * send-video layout. The setters are abstract. The getters return only what those setters stored,
 * or null before any call.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.matchat.R;
import com.fenvidor.matchat.zego.components.message.model.VideoMessageModel;
import com.google.android.material.imageview.ShapeableImageView;

import im.zego.zim.entity.ZIMImageMessage;
import im.zego.zim.enums.ZIMMessageSentStatus;

public abstract class ZimkitItemMessageSendVideoBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ProgressBar messageSendingPb;

  @NonNull
  public final AppCompatCheckBox selectCheckbox;

  @NonNull
  public final ImageView sendVideo;

  @NonNull
  public final TextView tvDuration;

  @Bindable
  protected VideoMessageModel mModel;

  @Bindable
  protected ZIMMessageSentStatus mSentStatus;

  @Bindable
  protected View mView;

  /**
   * Returned by getZimImage; null until setZimImage stores a value.
   */
  @Bindable
  protected ZIMImageMessage mZimImage;

  /**
   * Stores the resolved views. _localFieldCount is the number of observable objects the base class
   * tracks for this binding.
   */
  protected ZimkitItemMessageSendVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivAvatar, LinearLayout llContent,
      ProgressBar messageSendingPb, AppCompatCheckBox selectCheckbox, ImageView sendVideo,
      TextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llContent = llContent;
    this.messageSendingPb = messageSendingPb;
    this.selectCheckbox = selectCheckbox;
    this.sendVideo = sendVideo;
    this.tvDuration = tvDuration;
  }

  public abstract void setModel(@Nullable VideoMessageModel model);

  public abstract void setSentStatus(@Nullable ZIMMessageSentStatus sentStatus);

  public abstract void setView(@Nullable View view);

  public abstract void setZimImage(@Nullable ZIMImageMessage zimImage);

  @Nullable
  public View getView() {
    return mView;
  }

  @Nullable
  public ZIMMessageSentStatus getSentStatus() {
    return mSentStatus;
  }

  @Nullable
  public ZIMImageMessage getZimImage() {
    return mZimImage;
  }

  @Nullable
  public VideoMessageModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component. A non-null root with attachToRoot false only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static ZimkitItemMessageSendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZimkitItemMessageSendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the send-video layout and builds the binding for its root view.
    return ViewDataBinding.<ZimkitItemMessageSendVideoBinding>inflateInternal(inflater, R.layout.zimkit_item_message_send_video, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against a container.
   */
  @NonNull
  public static ZimkitItemMessageSendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZimkitItemMessageSendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZimkitItemMessageSendVideoBinding>inflateInternal(inflater, R.layout.zimkit_item_message_send_video, null, false, component);
  }

  /**
   * Attaches to a view of the send-video layout that is already inflated, instead of inflating a
   * new one, using the default component.
   */
  public static ZimkitItemMessageSendVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZimkitItemMessageSendVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast to this type.
    return (ZimkitItemMessageSendVideoBinding)bind(component, view, R.layout.zimkit_item_message_send_video);
  }
}
