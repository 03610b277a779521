/*
 * Abstract data-binding base for a conversation list row. It holds the row's eight views, which
 * are final and non-null, and three @Bindable variables: send status, conversation model and a
 * View. Subclasses supply the setters and decide which of them trigger a rebind. Every static
 * inflate and bind method resolves the zimkit_item_conversation layout through ViewDataBinding,
 * which returns the implementation generated for that layout. The non-deprecated overloads fill in
 * DataBindingUtil's default binding component.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.matchat.R;
import com.fenvidor.matchat.zego.common.components.widget.UnreadCountView;
import com.fenvidor.matchat.zego.components.conversation.model.ZIMKitConversationModel;
import com.google.android.material.imageview.ShapeableImageView;

import im.zego.zim.enums.ZIMMessageSentStatus;

public abstract class ZimkitItemConversationBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgFail;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvCallMissing;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final UnreadCountView tvUnReadCount;

  @NonNull
  public final View viewStatusOnline;

  @Bindable
  protected ZIMMessageSentStatus mSentStatus;

  @Bindable
  protected ZIMKitConversationModel mItemModel;

  @Bindable
  protected View mView;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks; the implementation
   * passes 1, for the item model.
   */
  protected ZimkitItemConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFail, ShapeableImageView ivAvatar, TextView tvCallMissing, TextView tvContent,
      TextView tvName, TextView tvTime, UnreadCountView tvUnReadCount, View viewStatusOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFail = imgFail;
    this.ivAvatar = ivAvatar;
    this.tvCallMissing = tvCallMissing;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUnReadCount = tvUnReadCount;
    this.viewStatusOnline = viewStatusOnline;
  }

  /**
   * Abstract setters: the implementation decides which of them mark views dirty, and only
   * setItemModel does so.
   */
  public abstract void setSentStatus(@Nullable ZIMMessageSentStatus sentStatus);

  public abstract void setItemModel(@Nullable ZIMKitConversationModel itemModel);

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
  public ZIMKitConversationModel getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static ZimkitItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, so the deprecated overload below receives it explicitly.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZimkitItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to parent when requested, and returns the
    // binding created for the root.
    return ViewDataBinding.<ZimkitItemConversationBinding>inflateInternal(inflater, R.layout.zimkit_item_conversation, parent, attachToParent, component);
  }

  @NonNull
  public static ZimkitItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZimkitItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the root to a container later.
    return ViewDataBinding.<ZimkitItemConversationBinding>inflateInternal(inflater, R.layout.zimkit_item_conversation, null, false, component);
  }

  public static ZimkitItemConversationBinding bind(@NonNull View view) {
    // Binds an already inflated row view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZimkitItemConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the generic binding for the view, which is cast to this type.
    return (ZimkitItemConversationBinding)bind(component, view, R.layout.zimkit_item_conversation);
  }
}
