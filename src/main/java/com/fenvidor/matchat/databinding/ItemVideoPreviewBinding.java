/*
 * Binds the item_video_preview layout, whose root is a SampleCoverVideo and whose only exposed
 * view is that same root. bind casts the given view and stores it both as rootView for getRoot and
 * as prepareView, so no child lookup takes place.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvidor.matchat.R;
import com.fenvidor.matchat.widget.SampleCoverVideo;

public final class ItemVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final SampleCoverVideo rootView;

  @NonNull
  public final SampleCoverVideo prepareView;

  private ItemVideoPreviewBinding(@NonNull SampleCoverVideo rootView,
      @NonNull SampleCoverVideo prepareView) {
    this.rootView = rootView;
    this.prepareView = prepareView;
  }

  @Override
  @NonNull
  public SampleCoverVideo getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoPreviewBinding bind(@NonNull View rootView) {
    // Casting null succeeds silently, so without this check a null root would be stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SampleCoverVideo prepareView = (SampleCoverVideo) rootView;

    return new ItemVideoPreviewBinding((SampleCoverVideo) rootView, prepareView);
  }
}
