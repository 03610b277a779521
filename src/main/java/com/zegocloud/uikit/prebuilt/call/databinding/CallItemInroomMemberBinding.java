/*
 * Typed view binding for one member item of the call_item_inroom_member layout: a ConstraintLayout
 * root with camera and microphone state views, a ripple icon and a name text. Callers either
 * inflate an item or bind an existing item view, then read the four child views from the final
 * fields. bind looks up each child by ID in a fixed order and throws on the first one missing, so
 * a returned binding never holds a null view.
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

import com.zegocloud.uikit.components.audiovideo.ZegoCameraStateView;
import com.zegocloud.uikit.components.audiovideo.ZegoMicrophoneStateView;
import com.zegocloud.uikit.components.internal.RippleIconView;
import com.zegocloud.uikit.prebuilt.call.R;

public final class CallItemInroomMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZegoCameraStateView memberCameraState;

  @NonNull
  public final RippleIconView memberIcon;

  @NonNull
  public final ZegoMicrophoneStateView memberMicState;

  @NonNull
  public final TextView memberName;

  private CallItemInroomMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZegoCameraStateView memberCameraState, @NonNull RippleIconView memberIcon,
      @NonNull ZegoMicrophoneStateView memberMicState, @NonNull TextView memberName) {
    this.rootView = rootView;
    this.memberCameraState = memberCameraState;
    this.memberIcon = memberIcon;
    this.memberMicState = memberMicState;
    this.memberName = memberName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallItemInroomMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallItemInroomMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the root layout params from that parent
    // without adding it. Passing true adds the view through addView below, after inflation.
    View root = inflater.inflate(R.layout.call_item_inroom_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallItemInroomMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order member_camera_state, member_icon, member_mic_state, member_name.
    // The first one that returns null breaks out, leaving id set to that ID.
    missingId: {
      id = R.id.member_camera_state;
      // The generic result is cast to the declared type. A view with this ID but of another class
      // therefore throws ClassCastException rather than breaking out.
      ZegoCameraStateView memberCameraState = ViewBindings.findChildViewById(rootView, id);
      if (memberCameraState == null) {
        break missingId;
      }

      id = R.id.member_icon;
      RippleIconView memberIcon = ViewBindings.findChildViewById(rootView, id);
      if (memberIcon == null) {
        break missingId;
      }

      id = R.id.member_mic_state;
      ZegoMicrophoneStateView memberMicState = ViewBindings.findChildViewById(rootView, id);
      if (memberMicState == null) {
        break missingId;
      }

      id = R.id.member_name;
      TextView memberName = ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      // All four children were found at this point. The root must still be a ConstraintLayout, or
      // the cast throws.
      return new CallItemInroomMemberBinding((ConstraintLayout) rootView, memberCameraState,
          memberIcon, memberMicState, memberName);
    }
    // For example, if the layout lacks member_mic_state, id equals R.id.member_mic_state here. The
    // message then ends with the name of that resource, and member_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
