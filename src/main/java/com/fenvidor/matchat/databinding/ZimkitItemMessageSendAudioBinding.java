/*
 * Declares the binding for the sent audio message row: public references to its views, the
 * bindable view, sent-status and model fields, and static factories that inflate the
 * zimkit_item_message_send_audio layout or bind an existing view of it. The setters are abstract,
 * so the concrete subclass decides which of them trigger a view update. The non-deprecated
 * factories pass DataBindingUtil's default component to the deprecated ones, which do the
 * inflating or binding.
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
import com.fenvidor.matchat.zego.components.message.model.AudioMessageModel;
import com.google.android.material.imageview.ShapeableImageView;

import im.zego.zim.enums.ZIMMessageSentStatus;

public abstract class ZimkitItemMessageSendAudioBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout audioContentLl;

  @NonNull
  public final ImageView audioPlayIv;

  @NonNull
  public final TextView audioTimeTv;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ProgressBar messageSendingPb;

  @NonNull
  public final AppCompatCheckBox selectCheckbox;

  /**
   * The bindable fields are written by the subclass setters and read back by the getters below;
   * each holds the last value set and is null until then.
   */
  @Bindable
  protected View mView;

  @Bindable
  protected ZIMMessageSentStatus mSentStatus;

  @Bindable
  protected AudioMessageModel mModel;

  /**
   * _localFieldCount is how many observed objects the subclass tracks, and the view arguments come
   * from the subclass's binding slot array.
   */
  protected ZimkitItemMessageSendAudioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout audioContentLl, ImageView audioPlayIv, TextView audioTimeTv,
      ShapeableImageView ivAvatar, LinearLayout llContent, ProgressBar messageSendingPb,
      AppCompatCheckBox selectCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioContentLl = audioContentLl;
    this.audioPlayIv = audioPlayIv;
    this.audioTimeTv = audioTimeTv;
    this.ivAvatar = ivAvatar;
    this.llContent = llContent;
    this.messageSendingPb = messageSendingPb;
    this.selectCheckbox = selectCheckbox;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setSentStatus(@Nullable ZIMMessageSentStatus sentStatus);

  @Nullable
  public ZIMMessageSentStatus getSentStatus() {
    return mSentStatus;
  }

  public abstract void setModel(@Nullable AudioMessageModel model);

  @Nullable
  public AudioMessageModel getModel() {
    return mModel;
  }

  @NonNull
  public static ZimkitItemMessageSendAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; when attachToRoot is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZimkitItemMessageSendAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZimkitItemMessageSendAudioBinding>inflateInternal(inflater, R.layout.zimkit_item_message_send_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ZimkitItemMessageSendAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is not attached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZimkitItemMessageSendAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZimkitItemMessageSendAudioBinding>inflateInternal(inflater, R.layout.zimkit_item_message_send_audio, null, false, component);
  }

  @NonNull
  public static ZimkitItemMessageSendAudioBinding bind(@NonNull View view) {
    // For a view already inflated from zimkit_item_message_send_audio; the layout id tells the
    // base class which binding to create.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZimkitItemMessageSendAudioBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ZimkitItemMessageSendAudioBinding)bind(component, view, R.layout.zimkit_item_message_send_audio);
  }
}
