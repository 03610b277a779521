/*
 * Declares the view fields and bindable variables for the received file-message item layout,
 * leaving the setters for model, UI model and view to a subclass. Static inflate methods inflate
 * R.layout.zimkit_item_message_receive_file and return its binding, while bind wraps a view
 * already inflated from that layout. The overloads without a component pass DataBindingUtil's
 * default component, and the getters return whatever the subclass setters last stored.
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
import com.fenvidor.matchat.zego.components.message.model.ZIMKitMessageUIModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ZimkitItemMessageReceiveFileBinding extends ViewDataBinding {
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
  public final AppCompatCheckBox selectCheckbox;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final View viewDownload;

  /**
   * Protected so the subclass setters can write it and its bind step can read it; getModel exposes
   * the last stored value, or null before any set.
   */
  @Bindable
  protected FileMessageModel mModel;

  @Bindable
  protected ZIMKitMessageUIModel mUiModel;

  @Bindable
  protected View mView;

  /**
   * Stores the views the subclass takes from the mapped layout; _localFieldCount tells the base
   * class how many observable fields the subclass tracks.
   */
  protected ZimkitItemMessageReceiveFileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout fileContentCl, ProgressBar fileDownloadPb,
      ShapeableImageView ivAvatar, ImageView ivFile, LinearLayout llContent,
      AppCompatCheckBox selectCheckbox, TextView tvFileName, TextView tvNickName,
      View viewDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileContentCl = fileContentCl;
    this.fileDownloadPb = fileDownloadPb;
    this.ivAvatar = ivAvatar;
    this.ivFile = ivFile;
    this.llContent = llContent;
    this.selectCheckbox = selectCheckbox;
    this.tvFileName = tvFileName;
    this.tvNickName = tvNickName;
    this.viewDownload = viewDownload;
  }

  public abstract void setModel(@Nullable FileMessageModel model);

  @Nullable
  public FileMessageModel getModel() {
    return mModel;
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

  @NonNull
  public static ZimkitItemMessageReceiveFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZimkitItemMessageReceiveFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZimkitItemMessageReceiveFileBinding>inflateInternal(inflater, R.layout.zimkit_item_message_receive_file, root, attachToRoot, component);
  }

  @NonNull
  public static ZimkitItemMessageReceiveFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZimkitItemMessageReceiveFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZimkitItemMessageReceiveFileBinding>inflateInternal(inflater, R.layout.zimkit_item_message_receive_file, null, false, component);
  }

  @NonNull
  public static ZimkitItemMessageReceiveFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZimkitItemMessageReceiveFileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from zimkit_item_message_receive_file; the layout id selects the matching
    // binding, and the result is cast to this type.
    return (ZimkitItemMessageReceiveFileBinding)bind(component, view, R.layout.zimkit_item_message_receive_file);
  }
}
