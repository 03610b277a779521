/*
 * Holds typed references to the views of the zimkit_item_message_send_custom layout for an
 * outgoing custom chat message, plus three bindable variables: a host View, a send status and a
 * CustomMessageModel. Callers get an instance from the static inflate or bind factories, which
 * hand this layout's id to ViewDataBinding. The concrete subclass in the next file supplies the
 * setters and turns model changes into view updates. The getters only read back the protected
 * fields that those setters write.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.matchat.R;
import com.fenvidor.matchat.zego.components.message.model.CustomMessageModel;
import com.google.android.material.imageview.ShapeableImageView;

import im.zego.zim.enums.ZIMMessageSentStatus;

/**
 * Code that holds a binding for this layout can use this type, while the subclass carries the view
 * lookup and update logic.
 */
public abstract class ZimkitItemMessageSendCustomBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor. The subclass fills the fields from
   * its bindings array, so a field's type has to match the view at that slot or the cast there
   * fails.
   */
  @NonNull
  public final LinearLayout audioContentLl;

  @NonNull
  public final ImageView audioPlayIv;

  @NonNull
  public final TextView audioTimeTv;

  @NonNull
  public final CardView cvImImage;

  @NonNull
  public final CardView cvImVideo;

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
  public final ImageView sendPhoto;

  @NonNull
  public final ImageView sendVideo;

  @NonNull
  public final TextView tvAuthLink;

  @NonNull
  public final TextView tvAuthMessage;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSendPrice;

  @NonNull
  public final TextView tvSendYou;

  @NonNull
  public final TextView tvSystemLink;

  @NonNull
  public final TextView tvSystemMessage;

  /**
   * Stored by setView, but no binding expression in the subclass reads it.
   */
  @Bindable
  protected View mView;

  /**
   * Written by setSentStatus. The status views take their visibility from the model's own
   * sentStatus, not from this field.
   */
  @Bindable
  protected ZIMMessageSentStatus mSentStatus;

  /**
   * The only variable the subclass observes for changes. Its getters drive the avatar, message
   * text, checkbox and status views.
   */
  @Bindable
  protected CustomMessageModel mModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable objects the binding may register.
   * The subclass passes 1, for the model.
   */
  protected ZimkitItemMessageSendCustomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout audioContentLl, ImageView audioPlayIv, TextView audioTimeTv,
      CardView cvImImage, CardView cvImVideo, ImageView ivArrow, ShapeableImageView ivAvatar,
      ImageView ivCustom, ImageView ivGift, LinearLayout llContent, LinearLayout llCustom,
      LinearLayout llGiftTitle, ProgressBar messageSendingPb, LinearLayout rlAuthMessage,
      RelativeLayout rlGiftLayout, LinearLayout rlSystemMessage, AppCompatCheckBox selectCheckbox,
      ImageView sendPhoto, ImageView sendVideo, TextView tvAuthLink, TextView tvAuthMessage,
      TextView tvCustom, TextView tvDuration, TextView tvMessage, TextView tvSendPrice,
      TextView tvSendYou, TextView tvSystemLink, TextView tvSystemMessage) {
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
    this.messageSendingPb = messageSendingPb;
    this.rlAuthMessage = rlAuthMessage;
    this.rlGiftLayout = rlGiftLayout;
    this.rlSystemMessage = rlSystemMessage;
    this.selectCheckbox = selectCheckbox;
    this.sendPhoto = sendPhoto;
    this.sendVideo = sendVideo;
    this.tvAuthLink = tvAuthLink;
    this.tvAuthMessage = tvAuthMessage;
    this.tvCustom = tvCustom;
    this.tvDuration = tvDuration;
    this.tvMessage = tvMessage;
    this.tvSendPrice = tvSendPrice;
    this.tvSendYou = tvSendYou;
    this.tvSystemLink = tvSystemLink;
    this.tvSystemMessage = tvSystemMessage;
  }

  /**
   * The subclass's implementation only stores the value and does not schedule a rebind.
   */
  public abstract void setView(@Nullable View View);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setSentStatus(@Nullable ZIMMessageSentStatus SentStatus);

  @Nullable
  public ZIMMessageSentStatus getSentStatus() {
    return mSentStatus;
  }

  /**
   * The subclass's implementation registers the model for change notifications and marks it dirty,
   * so the next binding pass rereads every model-driven view.
   */
  public abstract void setModel(@Nullable CustomMessageModel Model);

  @Nullable
  public CustomMessageModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. When it is false, root still
   * supplies layout parameters.
   */
  @NonNull
  public static ZimkitItemMessageSendCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the parentless variant, and both pass this layout's id
   * to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ZimkitItemMessageSendCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZimkitItemMessageSendCustomBinding>inflateInternal(inflater, R.layout.zimkit_item_message_send_custom, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ZimkitItemMessageSendCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZimkitItemMessageSendCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZimkitItemMessageSendCustomBinding>inflateInternal(inflater, R.layout.zimkit_item_message_send_custom, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated zimkit_item_message_send_custom layout,
   * because bind resolves the binding through that layout id.
   */
  public static ZimkitItemMessageSendCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZimkitItemMessageSendCustomBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ZimkitItemMessageSendCustomBinding)bind(component, view, R.layout.zimkit_item_message_send_custom);
  }
}
