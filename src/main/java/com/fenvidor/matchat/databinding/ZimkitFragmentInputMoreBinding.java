/*
 * Base binding for a panel of three constraint-layout entries, exposing those views plus the view
 * and view-model variables. It also has static factories that inflate or attach
 * zimkit_fragment_input_more and return the concrete subclass. The view references are final and
 * set once by the subclass constructor. The setters are abstract, so the subclass decides what a
 * new value triggers.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.matchat.R;
import com.fenvidor.matchat.zego.components.message.viewmodel.ZIMKitInputMoreVM;

public abstract class ZimkitFragmentInputMoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAlbum;

  @NonNull
  public final ConstraintLayout clFile;

  @NonNull
  public final ConstraintLayout clVideo;

  @Bindable
  protected View mView;

  @Bindable
  protected ZIMKitInputMoreVM mVm;

  protected ZimkitFragmentInputMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAlbum, ConstraintLayout clFile,
      ConstraintLayout clVideo) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAlbum = clAlbum;
    this.clFile = clFile;
    this.clVideo = clVideo;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setVm(@Nullable ZIMKitInputMoreVM vm);

  @Nullable
  public ZIMKitInputMoreVM getVm() {
    return mVm;
  }

  @NonNull
  public static ZimkitFragmentInputMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZimkitFragmentInputMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZimkitFragmentInputMoreBinding>inflateInternal(inflater, R.layout.zimkit_fragment_input_more, root, attachToRoot, component);
  }

  @NonNull
  public static ZimkitFragmentInputMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZimkitFragmentInputMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the inflated root comes back unattached for the caller
    // to place.
    return ViewDataBinding.<ZimkitFragmentInputMoreBinding>inflateInternal(inflater, R.layout.zimkit_fragment_input_more, null, false, component);
  }

  public static ZimkitFragmentInputMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZimkitFragmentInputMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree; the cast assumes it came from zimkit_fragment_input_more.
    return (ZimkitFragmentInputMoreBinding)bind(component, view, R.layout.zimkit_fragment_input_more);
  }
}
