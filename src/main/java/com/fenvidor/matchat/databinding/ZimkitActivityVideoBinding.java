/*
 * Exposes typed references to the video view and the stop icon of the video screen, along with
 * static entry points that inflate or bind R.layout.zimkit_activity_video through the data binding
 * library. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind and cast the result to this abstract type.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.matchat.R;

public abstract class ZimkitActivityVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVideoStop;

  @NonNull
  public final VideoView mVideoView;

  protected ZimkitActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVideoStop, VideoView mVideoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideoStop = ivVideoStop;
    this.mVideoView = mVideoView;
  }

  @NonNull
  public static ZimkitActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZimkitActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ZimkitActivityVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zimkit_activity_video, root, attachToRoot, component);
  }

  @NonNull
  public static ZimkitActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZimkitActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated tree is returned detached.
    return (ZimkitActivityVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zimkit_activity_video, null, false, component);
  }

  public static ZimkitActivityVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZimkitActivityVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout. The cast assumes the binding built for it is of
    // this type.
    return (ZimkitActivityVideoBinding)bind(component, view, R.layout.zimkit_activity_video);
  }
}
