/*
 * Wraps the item_picture_video_preview layout, a RelativeLayout root holding a PhotoView and a
 * SampleCoverVideo. bind is reached directly or through either inflate overload. It looks up the
 * two children by id, then stores the root view itself in the root field, so root and getRoot
 * return the same object. The private constructor runs only after both lookups succeed.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;
import com.fenvidor.matchat.widget.SampleCoverVideo;
import com.github.chrisbanes.photoview.PhotoView;

public final class ItemPictureVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView photoView;

  /**
   * Typed as SampleCoverVideo; if the layout declared prepare_view as another view class, the
   * assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final SampleCoverVideo prepareView;

  @NonNull
  public final RelativeLayout root;

  private ItemPictureVideoPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView photoView, @NonNull SampleCoverVideo prepareView,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.prepareView = prepareView;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the following addView attaches only when asked and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_picture_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureVideoPreviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // photo_view is checked before prepare_view, so when both are absent the message names
    // photo_view.
    missingId: {
      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.prepare_view;
      SampleCoverVideo prepareView = ViewBindings.findChildViewById(rootView, id);
      if (prepareView == null) {
        break missingId;
      }

      // No id lookup is needed here; the cast requires the layout root to be a RelativeLayout and
      // throws ClassCastException otherwise.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ItemPictureVideoPreviewBinding((RelativeLayout) rootView, photoView, prepareView,
          root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
