/*
 * Holds typed references to the nine views of the zimkit_item_message_send_file layout for an
 * outgoing file message, together with bindable variables for a host View, a send status and a
 * FileMessageModel. Static inflate and bind overloads pass this layout's id to ViewDataBinding.
 * The setters are abstract, so a subclass decides how a new model or status reaches the views.
 * Each getter returns whatever its setter last stored.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.matchat.R;
import com.fenvidor.matchat.zego.components.message.model.FileMessageModel;
import com.google.android.material.imageview.ShapeableImageView;

import im.zego.zim.enums.ZIMMessageSentStatus;

/**
 * Code using the file-message layout can hold this type, while a subclass performs the view lookup
 * and updates.
 */
public abstract class ZimkitItemMessageSendFileBinding extends ViewDataBinding {
  /**
   * View fields are final and assigned once in the constructor. viewDownload is typed as a plain
   * View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final ConstraintLayout fileContentCl;

  @NonNull
  public final ProgressBar fileDownloadPb;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ProgressBar messageSendingPb;

  @NonNull
  public final AppCompatCheckBox selectCheckbox;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final View viewDownload;

  @Bindable
  protected View mView;

  @Bindable
  protected ZIMMessageSentStatus mSentStatus;

  @Bindable
  protected FileMessageModel mModel;

  /**
   * The view arguments follow the alphabetical order of the field names. A caller must keep this
   * order exactly: fileDownloadPb and messageSendingPb are both ProgressBars, so swapping them
   * would still compile.
   */
  protected ZimkitItemMessageSendFileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout fileContentCl, ProgressBar fileDownloadPb,
      ShapeableImageView ivAvatar, ImageView ivFile, LinearLayout llContent,
      ProgressBar messageSendingPb, AppCompatCheckBox selectCheckbox, TextView tvFileName,
      View viewDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileContentCl = fileContentCl;
    this.fileDownloadPb = fileDownloadPb;
    this.ivAvatar = ivAvatar;
    this.ivFile = ivFile;
    this.llContent = llContent;
    this.messageSendingPb = messageSendingPb;
    this.selectCheckbox = selectCheckbox;
    this.tvFileName = tvFileName;
    this.viewDownload = viewDownload;
  }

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
   * The subclass decides whether a new model is observed and whether setting it triggers a rebind.
   */
  public abstract void setModel(@Nullable FileMessageModel Model);

  @Nullable
  public FileMessageModel getModel() {
    return mModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static ZimkitItemMessageSendFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZimkitItemMessageSendFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZimkitItemMessageSendFileBinding>inflateInternal(inflater, R.layout.zimkit_item_message_send_file, root, attachToRoot, component);
  }

  /**
   * Inflates detached, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static ZimkitItemMessageSendFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZimkitItemMessageSendFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZimkitItemMessageSendFileBinding>inflateInternal(inflater, R.layout.zimkit_item_message_send_file, null, false, component);
  }

  /**
   * The view must be the root of an inflated zimkit_item_message_send_file layout.
   */
  public static ZimkitItemMessageSendFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZimkitItemMessageSendFileBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ZimkitItemMessageSendFileBinding)bind(component, view, R.layout.zimkit_item_message_send_file);
  }
}
