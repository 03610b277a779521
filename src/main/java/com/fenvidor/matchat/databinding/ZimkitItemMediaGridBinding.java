/*
 * Wraps an inflated grid item layout whose root view is itself a MediaGrid, giving typed access to
 * that root with no child view fields.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvidor.matchat.R;
import com.fenvidor.matchat.zego.components.album.internal.ui.widget.MediaGrid;

/**
 * ZimkitItemMediaGridBinding.java
 *
 * Layout: zimkit_item_media_grid.xml
 */
public final class ZimkitItemMediaGridBinding implements ViewBinding {
  @NonNull
  private final MediaGrid rootView;

  private ZimkitItemMediaGridBinding(@NonNull MediaGrid rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MediaGrid getRoot() {
    return rootView;
  }

  @NonNull
  public static ZimkitItemMediaGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZimkitItemMediaGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done separately below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.zimkit_item_media_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZimkitItemMediaGridBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a MediaGrid.
    return new ZimkitItemMediaGridBinding((MediaGrid) rootView);
  }
}
