/*
 * Binds the item layout for a sent image message to its views. Each view with an id is exposed as
 * a final field, and four bindable variables are declared whose setters a concrete subclass
 * supplies. Callers get an instance through inflate or bind, which both resolve the
 * zimkit_item_message_send_photo layout. Once a model is set, the subclass reads its properties
 * into the views on the next rebind. The getters return whatever was last stored in the protected
 * fields.
 */
package com.zegocloud.zimkit.databinding;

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

import com.zegocloud.zimkit.R;
import com.zegocloud.zimkit.components.message.model.ImageMessageModel;

import im.zego.zim.entity.ZIMImageMessage;
import im.zego.zim.enums.ZIMMessageSentStatus;

public abstract class ZimkitItemMessageSendPhotoBinding extends ViewDataBinding {
  /**
   * Views are handed in by the subclass constructor after the layout is mapped, so each of these
   * fields stays set for the life of the binding.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ProgressBar messageSendingPb;

  @NonNull
  public final AppCompatCheckBox selectCheckbox;

  @NonNull
  public final ImageView sendPhoto;

  /**
   * These protected fields are written by the abstract setters below; the subclass decides whether
   * a write also schedules a rebind.
   */
  @Bindable
  protected ImageMessageModel mModel;

  @Bindable
  protected ZIMMessageSentStatus mSentStatus;

  @Bindable
  protected View mView;

  @Bindable
  protected ZIMImageMessage mZimImage;

  /**
   * _localFieldCount is the number of observable objects the subclass may register for change
   * callbacks. The view arguments must come from the same inflated layout as _root.
   */
  protected ZimkitItemMessageSendPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar, LinearLayout llContent, ProgressBar messageSendingPb,
      AppCompatCheckBox selectCheckbox, ImageView sendPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llContent = llContent;
    this.messageSendingPb = messageSendingPb;
    this.selectCheckbox = selectCheckbox;
    this.sendPhoto = sendPhoto;
  }

  /**
   * Null is accepted for each variable; the subclass then binds default values.
   */
  public abstract void setModel(@Nullable ImageMessageModel model);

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
  public ImageMessageModel getModel() {
    return mModel;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true the new root is added
   * to root, as with LayoutInflater.
   */
  @NonNull
  public static ZimkitItemMessageSendPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit component; the cast to this type holds because the layout id is
   * fixed here.
   */
  @NonNull
  @Deprecated
  public static ZimkitItemMessageSendPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZimkitItemMessageSendPhotoBinding>inflateInternal(inflater, R.layout.zimkit_item_message_send_photo, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any container.
   */
  @NonNull
  public static ZimkitItemMessageSendPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZimkitItemMessageSendPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZimkitItemMessageSendPhotoBinding>inflateInternal(inflater, R.layout.zimkit_item_message_send_photo, null, false, component);
  }

  /**
   * Binds to an already inflated view of this layout instead of inflating a new one.
   */
  @NonNull
  public static ZimkitItemMessageSendPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZimkitItemMessageSendPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ZimkitItemMessageSendPhotoBinding)bind(component, view, R.layout.zimkit_item_message_send_photo);
  }
}
