/*
 * Gives typed access to the views of the sent-text message item layout and to its three bindable
 * variables: a text message model, a send status and a view. Callers get an instance through the
 * static inflate or bind methods. These go through the data binding library and return the
 * subclass ZimkitItemMessageSendTextBindingImpl. That subclass fills the final view fields from
 * the views it locates in the layout and implements the abstract setters. The getters here only
 * return the stored values.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.matchat.R;
import com.fenvidor.matchat.zego.components.message.model.TextMessageModel;
import com.google.android.material.imageview.ShapeableImageView;

import im.zego.zim.enums.ZIMMessageSentStatus;

public abstract class ZimkitItemMessageSendTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivCustom;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCustom;

  @NonNull
  public final LinearLayout llGiftTitle;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final ProgressBar messageSendingPb;

  @NonNull
  public final LinearLayout rlAuthMessage;

  @NonNull
  public final RelativeLayout rlGiftLayout;

  @NonNull
  public final LinearLayout rlSystemMessage;

  @NonNull
  public final AppCompatCheckBox selectCheckbox;

  @NonNull
  public final TextView tvAuthLink;

  @NonNull
  public final TextView tvAuthMessage;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageTranslate;

  @NonNull
  public final TextView tvSendPrice;

  @NonNull
  public final TextView tvSendYou;

  @NonNull
  public final TextView tvSystemLink;

  @NonNull
  public final TextView tvSystemMessage;

  @NonNull
  public final View tvTranslateDivider;

  /**
   * Holds the last model passed to setModel. The subclass registers it as an observed object, so
   * property changes on the model lead to a rebind.
   */
  @Bindable
  protected TextMessageModel mModel;

  /**
   * Stored by setSentStatus, but the item's sending and failed indicators take their state from
   * the model's own sent status instead, as the subclass shows.
   */
  @Bindable
  protected ZIMMessageSentStatus mSentStatus;

  @Bindable
  protected View mView;

  /**
   * Only stores the views the subclass resolved. _localFieldCount tells the base class how many
   * observable objects it tracks; the subclass passes 1, for the model.
   */
  protected ZimkitItemMessageSendTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, ShapeableImageView ivAvatar, ImageView ivCustom,
      ImageView ivGift, LinearLayout llContent, LinearLayout llCustom, LinearLayout llGiftTitle,
      LinearLayout llMessage, ProgressBar messageSendingPb, LinearLayout rlAuthMessage,
      RelativeLayout rlGiftLayout, LinearLayout rlSystemMessage, AppCompatCheckBox selectCheckbox,
      TextView tvAuthLink, TextView tvAuthMessage, TextView tvCustom, TextView tvMessage,
      TextView tvMessageTranslate, TextView tvSendPrice, TextView tvSendYou, TextView tvSystemLink,
      TextView tvSystemMessage, View tvTranslateDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.ivCustom = ivCustom;
    this.ivGift = ivGift;
    this.llContent = llContent;
    this.llCustom = llCustom;
    this.llGiftTitle = llGiftTitle;
    this.llMessage = llMessage;
    this.messageSendingPb = messageSendingPb;
    this.rlAuthMessage = rlAuthMessage;
    this.rlGiftLayout = rlGiftLayout;
    this.rlSystemMessage = rlSystemMessage;
    this.selectCheckbox = selectCheckbox;
    this.tvAuthLink = tvAuthLink;
    this.tvAuthMessage = tvAuthMessage;
    this.tvCustom = tvCustom;
    this.tvMessage = tvMessage;
    this.tvMessageTranslate = tvMessageTranslate;
    this.tvSendPrice = tvSendPrice;
    this.tvSendYou = tvSendYou;
    this.tvSystemLink = tvSystemLink;
    this.tvSystemMessage = tvSystemMessage;
    this.tvTranslateDivider = tvTranslateDivider;
  }

  /**
   * The subclass also registers the model for change notifications and schedules a rebind here,
   * not just a field assignment.
   */
  public abstract void setModel(@Nullable TextMessageModel model);

  public abstract void setSentStatus(@Nullable ZIMMessageSentStatus sentStatus);

  public abstract void setView(@Nullable View view);

  /**
   * Returns whatever was last set, or null before any setter call.
   */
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
   * Uses the default binding component. As with LayoutInflater, a non-null root with attachToRoot
   * false only supplies layout parameters and does not receive the view.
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
    // inflateInternal inflates the send-text item layout and builds the binding for its root view.
    return ViewDataBinding.<ZimkitItemMessageSendTextBinding>inflateInternal(inflater, R.layout.zimkit_item_message_send_text, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against a container.
   */
  @NonNull
  public static ZimkitItemMessageSendTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZimkitItemMessageSendTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZimkitItemMessageSendTextBinding>inflateInternal(inflater, R.layout.zimkit_item_message_send_text, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, instead of inflating a new one, using
   * the default component.
   */
  public static ZimkitItemMessageSendTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZimkitItemMessageSendTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast to this type.
    return (ZimkitItemMessageSendTextBinding)bind(component, view, R.layout.zimkit_item_message_send_text);
  }
}
