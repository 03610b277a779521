/*
 * Wraps the video foreground layout, a LinearLayout root holding a camera state view, a microphone
 * state view and a text view, and exposes those three children as final fields. The inflate
 * overloads create the tree and delegate to bind. Bind resolves every child by ID and throws with
 * the name of the first one it cannot find.
 */
package com.zegocloud.uikit.prebuilt.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zegocloud.uikit.components.audiovideo.ZegoCameraStateView;
import com.zegocloud.uikit.components.audiovideo.ZegoMicrophoneStateView;
import com.zegocloud.uikit.prebuilt.call.R;

public final class CallLayoutVideoForegroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZegoCameraStateView foregroundCamera;

  @NonNull
  public final ZegoMicrophoneStateView foregroundMic;

  @NonNull
  public final TextView foregroundTextview;

  private CallLayoutVideoForegroundBinding(@NonNull LinearLayout rootView,
      @NonNull ZegoCameraStateView foregroundCamera, @NonNull ZegoMicrophoneStateView foregroundMic,
      @NonNull TextView foregroundTextview) {
    this.rootView = rootView;
    this.foregroundCamera = foregroundCamera;
    this.foregroundMic = foregroundMic;
    this.foregroundTextview = foregroundTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallLayoutVideoForegroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallLayoutVideoForegroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and adding happens separately, so a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.call_layout_video_foreground, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallLayoutVideoForegroundBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in camera, mic, text order and id is set before each one, so when several are
    // missing the first in that order is the one reported.
    missingId: {
      id = R.id.foreground_camera;
      ZegoCameraStateView foregroundCamera = ViewBindings.findChildViewById(rootView, id);
      if (foregroundCamera == null) {
        break missingId;
      }

      id = R.id.foreground_mic;
      ZegoMicrophoneStateView foregroundMic = ViewBindings.findChildViewById(rootView, id);
      if (foregroundMic == null) {
        break missingId;
      }

      id = R.id.foreground_textview;
      TextView foregroundTextview = ViewBindings.findChildViewById(rootView, id);
      if (foregroundTextview == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout, otherwise the cast throws.
      return new CallLayoutVideoForegroundBinding((LinearLayout) rootView, foregroundCamera,
          foregroundMic, foregroundTextview);
    }
    // Converts the failing numeric ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
