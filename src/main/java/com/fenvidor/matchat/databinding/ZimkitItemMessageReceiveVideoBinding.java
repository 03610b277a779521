/*
 * Gives typed access to the views of the zimkit_item_message_receive_video layout and holds the
 * VideoMessageModel, ZIMKitMessageUIModel and View variables that layout binds. The static inflate
 * and bind factories return a concrete subclass that implements the abstract setters and writes
 * variable values into the views. The view fields are final and set once in the constructor.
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
import com.fenvidor.matchat.zego.components.message.model.VideoMessageModel;
import com.fenvidor.matchat.zego.components.message.model.ZIMKitMessageUIModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ZimkitItemMessageReceiveVideoBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImageView receiveVideo;

  @NonNull
  public final AppCompatCheckBox selectCheckbox;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvNickName;

  @Bindable
  protected ZIMKitMessageUIModel mUiModel;

  @Bindable
  protected View mView;

  /**
   * The video message shown in this row; getModel returns whatever the subclass setter last
   * stored.
   */
  @Bindable
  protected VideoMessageModel mModel;

  /**
   * Views arrive in field order; _localFieldCount sets how many observable objects the binding can
   * watch.
   */
  protected ZimkitItemMessageReceiveVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivAvatar, LinearLayout llContent,
      ImageView receiveVideo, AppCompatCheckBox selectCheckbox, TextView tvDuration,
      TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llContent = llContent;
    this.receiveVideo = receiveVideo;
    this.selectCheckbox = selectCheckbox;
    this.tvDuration = tvDuration;
    this.tvNickName = tvNickName;
  }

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

  public abstract void setModel(@Nullable VideoMessageModel model);

  @Nullable
  public VideoMessageModel getModel() {
    return mModel;
  }

  @NonNull
  public static ZimkitItemMessageReceiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so any app-wide component registered with
    // DataBindingUtil applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZimkitItemMessageReceiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root; with false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<ZimkitItemMessageReceiveVideoBinding>inflateInternal(inflater, R.layout.zimkit_item_message_receive_video, root, attachToRoot, component);
  }

  @NonNull
  public static ZimkitItemMessageReceiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row root has no container layout parameters yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZimkitItemMessageReceiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZimkitItemMessageReceiveVideoBinding>inflateInternal(inflater, R.layout.zimkit_item_message_receive_video, null, false, component);
  }

  public static ZimkitItemMessageReceiveVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZimkitItemMessageReceiveVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by the zimkit_item_message_receive_video layout id, so view must be
    // that layout's root for the cast to hold.
    return (ZimkitItemMessageReceiveVideoBinding)bind(component, view, R.layout.zimkit_item_message_receive_video);
  }
}
