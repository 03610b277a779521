/*
 * View binding for the photo-capture grid cell: a SquareFrameLayout root holding a single
 * TextView, hint. inflate always inflates the row detached and then adds it to the parent itself;
 * bind finds hint by id and throws NullPointerException naming the resource if it is absent.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;
import com.fenvidor.matchat.zego.components.album.internal.ui.widget.SquareFrameLayout;

public final class ZimkitItemPhotoCaptureBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final TextView hint;

  private ZimkitItemPhotoCaptureBinding(@NonNull SquareFrameLayout rootView,
      @NonNull TextView hint) {
    this.rootView = rootView;
    this.hint = hint;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZimkitItemPhotoCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZimkitItemPhotoCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is the view bind expects. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.zimkit_item_photo_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZimkitItemPhotoCaptureBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view break straight to the error path below.
    missingId: {
      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      // rootView must be a SquareFrameLayout; any other type throws ClassCastException here.
      return new ZimkitItemPhotoCaptureBinding((SquareFrameLayout) rootView, hint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
