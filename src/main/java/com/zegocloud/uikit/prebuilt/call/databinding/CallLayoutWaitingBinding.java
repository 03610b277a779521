/*
 * Wraps the call waiting screen layout under a ConstraintLayout root and exposes its eleven
 * required children, including accept, cancel and refuse invitation buttons and their label texts.
 * Both inflate overloads produce the root view and pass it to bind. Bind looks up every child in a
 * fixed order, then calls the private constructor. No field is optional: if any one child is
 * absent, bind throws instead of returning a partly filled binding. As a result, every field of an
 * instance that exists is non-null.
 */
package com.zegocloud.uikit.prebuilt.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zegocloud.uikit.components.audiovideo.ZegoAudioVideoView;
import com.zegocloud.uikit.components.audiovideo.ZegoSwitchCameraButton;
import com.zegocloud.uikit.components.internal.RippleIconView;
import com.zegocloud.uikit.prebuilt.call.R;
import com.zegocloud.uikit.prebuilt.call.invite.widget.ZegoAcceptCallInvitationButton;
import com.zegocloud.uikit.prebuilt.call.invite.widget.ZegoCancelCallInvitationButton;
import com.zegocloud.uikit.prebuilt.call.invite.widget.ZegoRefuseCallInvitationButton;

public final class CallLayoutWaitingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZegoAudioVideoView audioVideoView;

  @NonNull
  public final TextView callStateText;

  @NonNull
  public final FrameLayout callUserCustomIcon;

  @NonNull
  public final RippleIconView callUserIcon;

  @NonNull
  public final TextView callUserName;

  @NonNull
  public final ZegoAcceptCallInvitationButton callWaitingAccept;

  @NonNull
  public final TextView callWaitingAcceptText;

  @NonNull
  public final ZegoCancelCallInvitationButton callWaitingCancel;

  @NonNull
  public final ZegoRefuseCallInvitationButton callWaitingRefuse;

  @NonNull
  public final TextView callWaitingRefuseText;

  @NonNull
  public final ZegoSwitchCameraButton cameraSwitch;

  /**
   * Private, so an instance only comes from bind, after each of the eleven children has been
   * checked for null.
   */
  private CallLayoutWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZegoAudioVideoView audioVideoView, @NonNull TextView callStateText,
      @NonNull FrameLayout callUserCustomIcon, @NonNull RippleIconView callUserIcon,
      @NonNull TextView callUserName, @NonNull ZegoAcceptCallInvitationButton callWaitingAccept,
      @NonNull TextView callWaitingAcceptText,
      @NonNull ZegoCancelCallInvitationButton callWaitingCancel,
      @NonNull ZegoRefuseCallInvitationButton callWaitingRefuse,
      @NonNull TextView callWaitingRefuseText, @NonNull ZegoSwitchCameraButton cameraSwitch) {
    this.rootView = rootView;
    this.audioVideoView = audioVideoView;
    this.callStateText = callStateText;
    this.callUserCustomIcon = callUserCustomIcon;
    this.callUserIcon = callUserIcon;
    this.callUserName = callUserName;
    this.callWaitingAccept = callWaitingAccept;
    this.callWaitingAcceptText = callWaitingAcceptText;
    this.callWaitingCancel = callWaitingCancel;
    this.callWaitingRefuse = callWaitingRefuse;
    this.callWaitingRefuseText = callWaitingRefuseText;
    this.cameraSwitch = cameraSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallLayoutWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallLayoutWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never letting the inflater attach gives the root correct layout params;
    // attachToParent true then adds it with addView and requires parent to be non-null.
    View root = inflater.inflate(R.layout.call_layout_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallLayoutWaitingBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups form one chain in which id is reassigned before each step; for example,
    // if both call_waiting_accept_text and camera_switch are missing, the chain breaks at the
    // seventh lookup, camera_switch is never searched, and only the accept text ID is reported.
    missingId: {
      id = R.id.audio_video_view;
      ZegoAudioVideoView audioVideoView = ViewBindings.findChildViewById(rootView, id);
      if (audioVideoView == null) {
        break missingId;
      }

      id = R.id.call_state_text;
      TextView callStateText = ViewBindings.findChildViewById(rootView, id);
      if (callStateText == null) {
        break missingId;
      }

      id = R.id.call_user_custom_icon;
      FrameLayout callUserCustomIcon = ViewBindings.findChildViewById(rootView, id);
      if (callUserCustomIcon == null) {
        break missingId;
      }

      id = R.id.call_user_icon;
      RippleIconView callUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (callUserIcon == null) {
        break missingId;
      }

      id = R.id.call_user_name;
      TextView callUserName = ViewBindings.findChildViewById(rootView, id);
      if (callUserName == null) {
        break missingId;
      }

      id = R.id.call_waiting_accept;
      // The lookup result is cast to the declared widget type on assignment, so a view with this
      // ID but a different class throws ClassCastException rather than reaching the null check.
      ZegoAcceptCallInvitationButton callWaitingAccept = ViewBindings.findChildViewById(rootView, id);
      if (callWaitingAccept == null) {
        break missingId;
      }

      id = R.id.call_waiting_accept_text;
      TextView callWaitingAcceptText = ViewBindings.findChildViewById(rootView, id);
      if (callWaitingAcceptText == null) {
        break missingId;
      }

      id = R.id.call_waiting_cancel;
      ZegoCancelCallInvitationButton callWaitingCancel = ViewBindings.findChildViewById(rootView, id);
      if (callWaitingCancel == null) {
        break missingId;
      }

      id = R.id.call_waiting_refuse;
      ZegoRefuseCallInvitationButton callWaitingRefuse = ViewBindings.findChildViewById(rootView, id);
      if (callWaitingRefuse == null) {
        break missingId;
      }

      id = R.id.call_waiting_refuse_text;
      TextView callWaitingRefuseText = ViewBindings.findChildViewById(rootView, id);
      if (callWaitingRefuseText == null) {
        break missingId;
      }

      id = R.id.camera_switch;
      ZegoSwitchCameraButton cameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cameraSwitch == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed; a different root type
      // fails here even though every child was found.
      return new CallLayoutWaitingBinding((ConstraintLayout) rootView, audioVideoView, callStateText,
          callUserCustomIcon, callUserIcon, callUserName, callWaitingAccept, callWaitingAcceptText,
          callWaitingCancel, callWaitingRefuse, callWaitingRefuseText, cameraSwitch);
    }
    // Only a break reaches this point; it resolves the last assigned id to its resource name so
    // the exception states which required view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
