/*
 * Declares the views and bindable variables of the received photo-message row, and the static
 * entry points that inflate or bind its layout. Each factory ends in inflateInternal or bind with
 * R.layout.zimkit_item_message_receive_photo. The setters are abstract, and
 * ZimkitItemMessageReceivePhotoBindingImpl supplies them, while the getters return whatever those
 * setters stored.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.matchat.R;

/**
 * Holds direct references to the row's views, which the constructor receives already located and
 * cast.
 */
public abstract class ZimkitItemMessageReceivePhotoBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivAvatar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImageView receivePhoto;

  @NonNull
  public final AppCompatCheckBox selectCheckbox;

  @NonNull
  public final TextView tvNickName;

  /**
   * Written by the subclass setModel and read back by getModel and the click handler.
   */
  @Bindable
  protected com.fenvidor.matchat.zego.components.message.model.ZIMImageMessageModel mModel;

  /**
   * Stored by setUiModel but not read when the photo row's bindings are applied.
   */
  @Bindable
  protected com.fenvidor.matchat.zego.components.message.model.ZIMKitMessageUIModel mUiModel;

  @Bindable
  protected View mView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable variables the subclass registers;
   * here it is one, the model.
   */
  protected ZimkitItemMessageReceivePhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.google.android.material.imageview.ShapeableImageView ivAvatar,
      LinearLayout llContent, ImageView receivePhoto, AppCompatCheckBox selectCheckbox,
      TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llContent = llContent;
    this.receivePhoto = receivePhoto;
    this.selectCheckbox = selectCheckbox;
    this.tvNickName = tvNickName;
  }

  /**
   * Implementations must register the model as an observed field so that its property changes
   * trigger a rebind.
   */
  public abstract void setModel(@Nullable com.fenvidor.matchat.zego.components.message.model.ZIMImageMessageModel Model);

  @Nullable
  public com.fenvidor.matchat.zego.components.message.model.ZIMKitMessageUIModel getUiModel() {
    return mUiModel;
  }

  public abstract void setUiModel(@Nullable com.fenvidor.matchat.zego.components.message.model.ZIMKitMessageUIModel UiModel);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setView(@Nullable View View);

  @Nullable
  public com.fenvidor.matchat.zego.components.message.model.ZIMImageMessageModel getModel() {
    return mModel;
  }

  /**
   * Uses the process-wide default DataBindingComponent for the layout's binding adapters.
   */
  @NonNull
  public static ZimkitItemMessageReceivePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component, and attachToRoot decides whether the new row is added to root.
   */
  @NonNull
  @Deprecated
  public static ZimkitItemMessageReceivePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZimkitItemMessageReceivePhotoBinding>inflateInternal(inflater, R.layout.zimkit_item_message_receive_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ZimkitItemMessageReceivePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZimkitItemMessageReceivePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the row's root view
    // itself.
    return ViewDataBinding.<ZimkitItemMessageReceivePhotoBinding>inflateInternal(inflater, R.layout.zimkit_item_message_receive_photo, null, false, component);
  }

  /**
   * Binds an already inflated row view instead of inflating a new one.
   */
  @NonNull
  public static ZimkitItemMessageReceivePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZimkitItemMessageReceivePhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from the photo-row layout.
    return (ZimkitItemMessageReceivePhotoBinding)bind(component, view, R.layout.zimkit_item_message_receive_photo);
  }
}
