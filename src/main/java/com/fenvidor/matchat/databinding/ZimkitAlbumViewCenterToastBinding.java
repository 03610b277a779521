/*
 * Wraps the centered toast layout, whose root FrameLayout is also exposed as flToastMessage,
 * together with the TextView that shows the message. inflate builds
 * R.layout.zimkit_album_view_center_toast and passes the root to bind. bind looks up the single
 * required child and throws a NullPointerException naming its id when it is absent.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;

public final class ZimkitAlbumViewCenterToastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flToastMessage;

  @NonNull
  public final TextView tvToastMessage;

  private ZimkitAlbumViewCenterToastBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flToastMessage, @NonNull TextView tvToastMessage) {
    this.rootView = rootView;
    this.flToastMessage = flToastMessage;
    this.tvToastMessage = tvToastMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZimkitAlbumViewCenterToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZimkitAlbumViewCenterToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. Attaching waits for attachToParent, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.zimkit_album_view_center_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZimkitAlbumViewCenterToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the toast frame, so rootView and flToastMessage refer to the same
      // object. A root that is not a FrameLayout throws ClassCastException before any lookup.
      FrameLayout flToastMessage = (FrameLayout) rootView;

      id = R.id.tv_toast_message;
      TextView tvToastMessage = ViewBindings.findChildViewById(rootView, R.id.tv_toast_message);
      if (tvToastMessage == null) {
        break missingId;
      }

      return new ZimkitAlbumViewCenterToastBinding(flToastMessage, flToastMessage,
          tvToastMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
