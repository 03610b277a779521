/*
 * Binds the item layout for a sent text message. Its five id views are exposed as final fields,
 * and three bindable variables are declared whose setters a concrete subclass supplies. inflate
 * and bind resolve the zimkit_item_message_send_text layout. Once a model is set, the subclass
 * copies its properties into the views on rebind, and the getters return only the last stored
 * field values.
 */
package com.zegocloud.zimkit.databinding;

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

import com.zegocloud.zimkit.R;
import com.zegocloud.zimkit.components.message.model.TextMessageModel;

import im.zego.zim.enums.ZIMMessageSentStatus;

public abstract class ZimkitItemMessageSendTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ProgressBar messageSendingPb;

  @NonNull
  public final AppCompatCheckBox selectCheckbox;

  /**
   * This text view receives the model's content on rebind.
   */
  @NonNull
  public final TextView tvMessage;

  /**
   * Written by the abstract setters; whether a write also triggers a rebind is left to the
   * subclass.
   */
  @Bindable
  protected TextMessageModel mModel;

  @Bindable
  protected ZIMMessageSentStatus mSentStatus;

  @Bindable
  protected View mView;

  /**
   * The views must come from the same inflated layout as _root. _localFieldCount tells the base
   * class how many observables may be registered.
   */
  protected ZimkitItemMessageSendTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar, LinearLayout llContent, ProgressBar messageSendingPb,
      AppCompatCheckBox selectCheckbox, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llContent = llContent;
    this.messageSendingPb = messageSendingPb;
    this.selectCheckbox = selectCheckbox;
    this.tvMessage = tvMessage;
  }

  public abstract void setModel(@Nullable TextMessageModel model);

  public abstract void setSentStatus(@Nullable ZIMMessageSentStatus sentStatus);

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @Nullable
  public ZIMMessageSentStatus getSentStatus() {
    return mSentStatus;
  }

  @Nullable
  public TextMessageModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component; attachToRoot behaves as it does with LayoutInflater.
   */
  @NonNull
  public static ZimkitItemMessageSendTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZimkitItemMessageSendTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZimkitItemMessageSendTextBinding>inflateInternal(inflater, R.layout.zimkit_item_message_send_text, root, attachToRoot, component);
  }

  @NonNull
  public static ZimkitItemMessageSendTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root is not attached to any container.
   */
  @NonNull
  @Deprecated
  public static ZimkitItemMessageSendTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZimkitItemMessageSendTextBinding>inflateInternal(inflater, R.layout.zimkit_item_message_send_text, null, false, component);
  }

  /**
   * Binds an existing view of this layout rather than inflating a new one.
   */
  @NonNull
  public static ZimkitItemMessageSendTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZimkitItemMessageSendTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ZimkitItemMessageSendTextBinding)bind(component, view, R.layout.zimkit_item_message_send_text);
  }
}
