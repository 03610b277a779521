/*
 * Typed view binding for the call_fragment_call layout: a ConstraintLayout root holding the
 * audio-video container, the top and bottom menu bars, and an elapsed time text. inflate creates
 * the tree and bind resolves four of the children by ID. container is not looked up, because it is
 * the root itself. A missing child stops bind with a NullPointerException naming its resource.
 */
package com.zegocloud.uikit.prebuilt.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zegocloud.uikit.components.audiovideocontainer.ZegoAudioVideoContainer;
import com.zegocloud.uikit.prebuilt.call.R;
import com.zegocloud.uikit.prebuilt.call.internal.BottomMenuBar;
import com.zegocloud.uikit.prebuilt.call.internal.TopMenuBar;

public final class CallFragmentCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZegoAudioVideoContainer avcontainer;

  @NonNull
  public final BottomMenuBar bottomMenuBar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView timeElapsed;

  @NonNull
  public final TopMenuBar topMenuBar;

  private CallFragmentCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZegoAudioVideoContainer avcontainer, @NonNull BottomMenuBar bottomMenuBar,
      @NonNull ConstraintLayout container, @NonNull TextView timeElapsed,
      @NonNull TopMenuBar topMenuBar) {
    this.rootView = rootView;
    this.avcontainer = avcontainer;
    this.bottomMenuBar = bottomMenuBar;
    this.container = container;
    this.timeElapsed = timeElapsed;
    this.topMenuBar = topMenuBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallFragmentCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallFragmentCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is null, as in the one-argument inflate, the root's layout_ attributes have no
    // parent to build layout params from.
    View root = inflater.inflate(R.layout.call_fragment_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallFragmentCallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order avcontainer, bottom_menu_bar, time_elapsed, top_menu_bar. For
    // example, if both the time text and the top bar are absent, the error names time_elapsed.
    missingId: {
      id = R.id.avcontainer;
      ZegoAudioVideoContainer avcontainer = ViewBindings.findChildViewById(rootView, id);
      if (avcontainer == null) {
        break missingId;
      }

      id = R.id.bottom_menu_bar;
      BottomMenuBar bottomMenuBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuBar == null) {
        break missingId;
      }

      // container needs no lookup because it is rootView cast to ConstraintLayout. This step
      // leaves id unchanged.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.time_elapsed;
      TextView timeElapsed = ViewBindings.findChildViewById(rootView, id);
      if (timeElapsed == null) {
        break missingId;
      }

      id = R.id.top_menu_bar;
      TopMenuBar topMenuBar = ViewBindings.findChildViewById(rootView, id);
      if (topMenuBar == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts refer to the same object as container.
      return new CallFragmentCallBinding((ConstraintLayout) rootView, avcontainer, bottomMenuBar,
          container, timeElapsed, topMenuBar);
    }
    // Only reached after a break, so id is the ID of the failed lookup. It is never the
    // container's ID, since the container is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
