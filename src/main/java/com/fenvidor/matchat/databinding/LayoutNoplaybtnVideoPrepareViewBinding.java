/*
 * Binds a FrameLayout holding a thumbnail ImageView and a ProgressBar, giving typed fields for
 * both. inflate hands the inflated root to bind, which requires iv_thumb and then loading and
 * throws naming whichever is absent first.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;

public final class LayoutNoplaybtnVideoPrepareViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ProgressBar loading;

  private LayoutNoplaybtnVideoPrepareViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivThumb, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoplaybtnVideoPrepareViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoplaybtnVideoPrepareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root itself is returned, not the parent, because attaching is left to the
    // branch below.
    View root = inflater.inflate(R.layout.layout_noplaybtn_video_prepare_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoplaybtnVideoPrepareViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If neither child exists, iv_thumb is reported because it is checked first.
    missingId: {
      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; any other root type makes this cast throw.
      return new LayoutNoplaybtnVideoPrepareViewBinding((FrameLayout) rootView, ivThumb, loading);
    }
    // Only reached on a break; getResourceName maps the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
