/*
 * Gives typed access to the views of the zimkit_item_message_receive_text layout and holds the
 * three variables that layout binds: a TextMessageModel, a ZIMKitMessageUIModel and a View. The
 * static inflate methods inflate that layout and bind it in one call. The bind methods attach to a
 * view already inflated from it. Each returns a concrete subclass, which implements the abstract
 * setters and writes the variable values into the views. The view fields are final and set once by
 * the constructor, so a list row holder can keep this object and reach its views without further
 * lookups.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.fenvidor.matchat.zego.components.message.model.ZIMKitMessageUIModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ZimkitItemMessageReceiveTextBinding extends ViewDataBinding {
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
  public final TextView tvNickName;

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
   * Returned by getUiModel; whether assigning it changes any view is decided by the subclass
   * setter.
   */
  @Bindable
  protected ZIMKitMessageUIModel mUiModel;

  @Bindable
  protected View mView;

  /**
   * The message shown in this row; the subclass registers it for change notifications, so edits to
   * its observable properties reach the views.
   */
  @Bindable
  protected TextMessageModel mModel;

  /**
   * Takes each view already located by the caller, in field order; _localFieldCount is how many
   * observable objects the binding can watch at once.
   */
  protected ZimkitItemMessageReceiveTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, ShapeableImageView ivAvatar, ImageView ivCustom,
      ImageView ivGift, LinearLayout llContent, LinearLayout llCustom, LinearLayout llGiftTitle,
      LinearLayout llMessage, LinearLayout rlAuthMessage, RelativeLayout rlGiftLayout,
      LinearLayout rlSystemMessage, AppCompatCheckBox selectCheckbox, TextView tvAuthLink,
      TextView tvAuthMessage, TextView tvCustom, TextView tvMessage, TextView tvMessageTranslate,
      TextView tvNickName, TextView tvSendPrice, TextView tvSendYou, TextView tvSystemLink,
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
    this.rlAuthMessage = rlAuthMessage;
    this.rlGiftLayout = rlGiftLayout;
    this.rlSystemMessage = rlSystemMessage;
    this.selectCheckbox = selectCheckbox;
    this.tvAuthLink = tvAuthLink;
    this.tvAuthMessage = tvAuthMessage;
    this.tvCustom = tvCustom;
    this.tvMessage = tvMessage;
    this.tvMessageTranslate = tvMessageTranslate;
    this.tvNickName = tvNickName;
    this.tvSendPrice = tvSendPrice;
    this.tvSendYou = tvSendYou;
    this.tvSystemLink = tvSystemLink;
    this.tvSystemMessage = tvSystemMessage;
    this.tvTranslateDivider = tvTranslateDivider;
  }

  /**
   * Implementations assign mUiModel, and getUiModel only hands back that stored reference.
   */
  public abstract void setUiModel(@Nullable ZIMKitMessageUIModel uiModel);

  @Nullable
  public ZIMKitMessageUIModel getUiModel() {
    return mUiModel;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Implementations assign mModel and decide which views must be refreshed.
   */
  public abstract void setModel(@Nullable TextMessageModel model);

  @Nullable
  public TextMessageModel getModel() {
    return mModel;
  }

  @NonNull
  public static ZimkitItemMessageReceiveTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so any app-wide component registered with
    // DataBindingUtil applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZimkitItemMessageReceiveTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ZimkitItemMessageReceiveTextBinding>inflateInternal(inflater, R.layout.zimkit_item_message_receive_text, root, attachToRoot, component);
  }

  @NonNull
  public static ZimkitItemMessageReceiveTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row root gets no layout parameters from a container until it
    // is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZimkitItemMessageReceiveTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZimkitItemMessageReceiveTextBinding>inflateInternal(inflater, R.layout.zimkit_item_message_receive_text, null, false, component);
  }

  public static ZimkitItemMessageReceiveTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZimkitItemMessageReceiveTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by the zimkit_item_message_receive_text layout id, so view must be the
    // root of that layout for the cast to hold.
    return (ZimkitItemMessageReceiveTextBinding)bind(component, view, R.layout.zimkit_item_message_receive_text);
  }
}
