/*
 * Declares the views and the two bindable variables of the chat input layout, along with the
 * static ways to create a binding for it. A subclass supplies setModel, setView and the binding
 * logic. inflate and bind both go through the data binding library with
 * R.layout.zimkit_layout_input. The variants without a component argument pass DataBindingUtil's
 * default component. Each view field is set once by the subclass constructor and is final.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.matchat.R;
import com.fenvidor.matchat.zego.components.message.model.ZIMKitInputModel;
import com.fenvidor.matchat.zego.components.message.widget.DrawableCenterTextView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * The constructor is protected, so callers get instances from the static inflate and bind methods,
 * which return the subclass the library builds for this layout.
 */
public abstract class ZimkitLayoutInputBinding extends ViewDataBinding {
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

  @NonNull
  public final LinearLayout inputMoreView;

  @NonNull
  public final LinearLayout inputMoreViewV2;

  @NonNull
  public final ImageView ivTranslate;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout rlInputGift;

  @NonNull
  public final LinearLayout rlInputGiftV2;

  @NonNull
  public final RelativeLayout rlInputVideo;

  @NonNull
  public final RelativeLayout rlInputVideoV2;

  @NonNull
  public final RelativeLayout rlInputVoice;

  @NonNull
  public final RelativeLayout rlInputVoiceV2;

  @NonNull
  public final RelativeLayout rlTranslate;

  @NonNull
  public final SVGAImageView svgaGift;

  @NonNull
  public final SVGAImageView svgaGiftV2;

  @NonNull
  public final DrawableCenterTextView tvMultiDelete;

  /**
   * Current model, returned by getModel and replaced through setModel, which the subclass
   * implements so that the model's change listeners are re-registered.
   */
  @Bindable
  protected ZIMKitInputModel mModel;

  /**
   * View variable for layout expressions; getView returns the last value passed to setView, or
   * null if setView was never called.
   */
  @Bindable
  protected View mView;

  /**
   * The subclass passes each view it already found in the inflated hierarchy, plus the number of
   * observable slots it tracks; the argument order must match the order of the parameters here.
   */
  protected ZimkitLayoutInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView, ImageView btnAudio, ImageView btnEmoji, ImageView btnPhoto,
      AppCompatButton chatAudioInput, LinearLayout clInputView, EditText etMessage,
      ConstraintLayout inputFaceView, LinearLayout inputMoreLayout, LinearLayout inputMoreView,
      LinearLayout inputMoreViewV2, ImageView ivTranslate, LinearLayout llPhoto,
      LinearLayout rlInputGift, LinearLayout rlInputGiftV2, RelativeLayout rlInputVideo,
      RelativeLayout rlInputVideoV2, RelativeLayout rlInputVoice, RelativeLayout rlInputVoiceV2,
      RelativeLayout rlTranslate, SVGAImageView svgaGift, SVGAImageView svgaGiftV2,
      DrawableCenterTextView tvMultiDelete) {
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
    this.inputMoreView = inputMoreView;
    this.inputMoreViewV2 = inputMoreViewV2;
    this.ivTranslate = ivTranslate;
    this.llPhoto = llPhoto;
    this.rlInputGift = rlInputGift;
    this.rlInputGiftV2 = rlInputGiftV2;
    this.rlInputVideo = rlInputVideo;
    this.rlInputVideoV2 = rlInputVideoV2;
    this.rlInputVoice = rlInputVoice;
    this.rlInputVoiceV2 = rlInputVoiceV2;
    this.rlTranslate = rlTranslate;
    this.svgaGift = svgaGift;
    this.svgaGiftV2 = svgaGiftV2;
    this.tvMultiDelete = tvMultiDelete;
  }

  public abstract void setModel(@Nullable ZIMKitInputModel Model);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setView(@Nullable View View);

  @Nullable
  public ZIMKitInputModel getModel() {
    return mModel;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated layout is added to root, as
   * with LayoutInflater.
   */
  @NonNull
  public static ZimkitLayoutInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZimkitLayoutInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding the library has registered for
    // it, typed as this class.
    return ViewDataBinding.<ZimkitLayoutInputBinding>inflateInternal(inflater, R.layout.zimkit_layout_input, root, attachToRoot, component);
  }

  @NonNull
  public static ZimkitLayoutInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZimkitLayoutInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZimkitLayoutInputBinding>inflateInternal(inflater, R.layout.zimkit_layout_input, null, false, component);
  }

  /**
   * Meant for a view already inflated from zimkit_layout_input, so that the library finds the
   * binding for that layout.
   */
  public static ZimkitLayoutInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZimkitLayoutInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library's bind for this layout id and casts the result to this type.
    return (ZimkitLayoutInputBinding)bind(component, view, R.layout.zimkit_layout_input);
  }
}
