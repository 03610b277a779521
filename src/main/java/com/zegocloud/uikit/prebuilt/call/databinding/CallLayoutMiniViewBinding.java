/*
 * Wraps the mini call view layout, whose root is a MaterialCardView, and keeps direct references
 * to its six required children so callers avoid repeated ID lookups. Either inflate overload
 * creates the layout and hands the root to bind. Bind resolves each child by ID and builds the
 * instance through the private constructor. Bind can also be called on a view tree inflated
 * elsewhere. The references are set once at construction, so a binding stays tied to the single
 * view tree it was built from.
 */
package com.zegocloud.uikit.prebuilt.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zegocloud.uikit.components.audiovideo.ZegoAudioVideoView;
import com.zegocloud.uikit.prebuilt.call.R;

public final class CallLayoutMiniViewBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept with its concrete card type so getRoot returns it without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout miniViewAudioParent;

  @NonNull
  public final ImageView miniViewIcon;

  @NonNull
  public final TextView miniViewText;

  @NonNull
  public final ZegoAudioVideoView miniViewVideoLarge;

  @NonNull
  public final ConstraintLayout miniViewVideoParent;

  @NonNull
  public final ZegoAudioVideoView miniViewVideoSmall;

  private CallLayoutMiniViewBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout miniViewAudioParent, @NonNull ImageView miniViewIcon,
      @NonNull TextView miniViewText, @NonNull ZegoAudioVideoView miniViewVideoLarge,
      @NonNull ConstraintLayout miniViewVideoParent, @NonNull ZegoAudioVideoView miniViewVideoSmall) {
    this.rootView = rootView;
    this.miniViewAudioParent = miniViewAudioParent;
    this.miniViewIcon = miniViewIcon;
    this.miniViewText = miniViewText;
    this.miniViewVideoLarge = miniViewVideoLarge;
    this.miniViewVideoParent = miniViewVideoParent;
    this.miniViewVideoSmall = miniViewVideoSmall;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * somewhere.
   */
  @NonNull
  public static CallLayoutMiniViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallLayoutMiniViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, letting parent supply layout params while the view
    // is added by hand below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.call_layout_mini_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallLayoutMiniViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so breaking out of this block leaves id
    // naming the first missing view; for example, if only the icon is absent, id is
    // R.id.mini_view_icon and the four later lookups never run.
    missingId: {
      id = R.id.mini_view_audio_parent;
      ConstraintLayout miniViewAudioParent = ViewBindings.findChildViewById(rootView, id);
      if (miniViewAudioParent == null) {
        break missingId;
      }

      id = R.id.mini_view_icon;
      ImageView miniViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (miniViewIcon == null) {
        break missingId;
      }

      id = R.id.mini_view_text;
      TextView miniViewText = ViewBindings.findChildViewById(rootView, id);
      if (miniViewText == null) {
        break missingId;
      }

      id = R.id.mini_view_video_large;
      ZegoAudioVideoView miniViewVideoLarge = ViewBindings.findChildViewById(rootView, id);
      if (miniViewVideoLarge == null) {
        break missingId;
      }

      id = R.id.mini_view_video_parent;
      ConstraintLayout miniViewVideoParent = ViewBindings.findChildViewById(rootView, id);
      if (miniViewVideoParent == null) {
        break missingId;
      }

      id = R.id.mini_view_video_small;
      ZegoAudioVideoView miniViewVideoSmall = ViewBindings.findChildViewById(rootView, id);
      if (miniViewVideoSmall == null) {
        break missingId;
      }

      // The cast requires the passed root to be a MaterialCardView; any other root type fails here
      // with a ClassCastException even after all six children were found.
      return new CallLayoutMiniViewBinding((MaterialCardView) rootView, miniViewAudioParent,
          miniViewIcon, miniViewText, miniViewVideoLarge, miniViewVideoParent, miniViewVideoSmall);
    }
    // Reached only through a break; the numeric ID is turned into its resource name so the
    // exception message identifies which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
