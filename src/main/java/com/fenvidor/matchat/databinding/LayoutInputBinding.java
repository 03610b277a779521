/*
 * Declares the data-binding type for the layout_input chat input bar. It holds nine view
 * references and two bindable variables: a ZIMKitInputModel and a plain View. The setters are
 * abstract, and the subclass LayoutInputBindingImpl implements them together with the logic that
 * pushes model state into the views. Every inflate and bind overload passes R.layout.layout_input
 * to a ViewDataBinding helper and supplies the default binding component when the caller gives
 * none.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.matchat.R;
import com.fenvidor.matchat.zego.components.message.model.ZIMKitInputModel;

public abstract class LayoutInputBinding extends ViewDataBinding {
  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView btnAudio;

  @NonNull
  public final ImageView btnEmoji;

  @NonNull
  public final ImageView btnPhoto;

  @NonNull
  public final AppCompatButton chatAudioInput;

  @NonNull
  public final LinearLayout clInputView;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ConstraintLayout inputFaceView;

  @NonNull
  public final LinearLayout inputMoreLayout;

  /**
   * Written by the subclass's setModel and read by getModel and by each binding pass; null is
   * allowed and makes the pass fall back to defaults.
   */
  @Bindable
  protected ZIMKitInputModel mModel;

  /**
   * Only stored by the subclass's setView and returned by getView; changing it does not trigger a
   * rebind.
   */
  @Bindable
  protected View mView;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the view arguments
   * arrive already looked up from the inflated tree.
   */
  protected LayoutInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView, ImageView btnAudio, ImageView btnEmoji, ImageView btnPhoto,
      AppCompatButton chatAudioInput, LinearLayout clInputView, EditText etMessage,
      ConstraintLayout inputFaceView, LinearLayout inputMoreLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.btnAudio = btnAudio;
    this.btnEmoji = btnEmoji;
    this.btnPhoto = btnPhoto;
    this.chatAudioInput = chatAudioInput;
    this.clInputView = clInputView;
    this.etMessage = etMessage;
    this.inputFaceView = inputFaceView;
    this.inputMoreLayout = inputMoreLayout;
  }

  public abstract void setModel(@Nullable ZIMKitInputModel model);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public ZIMKitInputModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set as default in DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID here must match the layout the concrete binding was built for, since
    // inflateInternal inflates that resource and binds the result.
    return ViewDataBinding.<LayoutInputBinding>inflateInternal(inflater, R.layout.layout_input, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload with a parent, but always unparented and unattached.
    return ViewDataBinding.<LayoutInputBinding>inflateInternal(inflater, R.layout.layout_input, null, false, component);
  }

  public static LayoutInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the framework which binding to build for an already inflated view; the
    // result is cast to this abstract type.
    return (LayoutInputBinding)bind(component, view, R.layout.layout_input);
  }
}
