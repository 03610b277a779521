/*
 * Typed view binding for the call_dialog_invitation layout. It has a FrameLayout root holding
 * accept and decline buttons, a ripple icon, a custom icon slot, name and call type texts, and the
 * receive call panel. inflate builds the tree and delegates to bind, which looks up all seven
 * children by ID. bind either returns a binding with every field set or throws, naming the first
 * ID it could not find. The fields are final and set once in the constructor, so callers read
 * views from the binding instead of searching for them.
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

import com.zegocloud.uikit.components.internal.RippleIconView;
import com.zegocloud.uikit.prebuilt.call.R;
import com.zegocloud.uikit.prebuilt.call.invite.widget.ZegoAcceptCallInvitationButton;
import com.zegocloud.uikit.prebuilt.call.invite.widget.ZegoRefuseCallInvitationButton;

public final class CallDialogInvitationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZegoAcceptCallInvitationButton dialogCallAccept;

  @NonNull
  public final FrameLayout dialogCallCustomIcon;

  @NonNull
  public final ZegoRefuseCallInvitationButton dialogCallDecline;

  @NonNull
  public final RippleIconView dialogCallIcon;

  @NonNull
  public final TextView dialogCallName;

  @NonNull
  public final TextView dialogCallType;

  @NonNull
  public final ConstraintLayout dialogReceiveCall;

  private CallDialogInvitationBinding(@NonNull FrameLayout rootView,
      @NonNull ZegoAcceptCallInvitationButton dialogCallAccept,
      @NonNull FrameLayout dialogCallCustomIcon,
      @NonNull ZegoRefuseCallInvitationButton dialogCallDecline,
      @NonNull RippleIconView dialogCallIcon, @NonNull TextView dialogCallName,
      @NonNull TextView dialogCallType, @NonNull ConstraintLayout dialogReceiveCall) {
    this.rootView = rootView;
    this.dialogCallAccept = dialogCallAccept;
    this.dialogCallCustomIcon = dialogCallCustomIcon;
    this.dialogCallDecline = dialogCallDecline;
    this.dialogCallIcon = dialogCallIcon;
    this.dialogCallName = dialogCallName;
    this.dialogCallType = dialogCallType;
    this.dialogReceiveCall = dialogReceiveCall;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallDialogInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallDialogInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only to supply layout params; the inflater never attaches. The returned
    // view is therefore the layout's FrameLayout, which bind casts.
    View root = inflater.inflate(R.layout.call_dialog_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallDialogInvitationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that
    // failed, so the code after the block can name exactly which view is missing. When several
    // views are absent, the lookup order decides which one is reported.
    missingId: {
      id = R.id.dialog_call_accept;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no view has the ID. A view with the ID but of another class throws ClassCastException
      // at this assignment instead of breaking out.
      ZegoAcceptCallInvitationButton dialogCallAccept = ViewBindings.findChildViewById(rootView, id);
      if (dialogCallAccept == null) {
        break missingId;
      }

      id = R.id.dialog_call_custom_icon;
      FrameLayout dialogCallCustomIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogCallCustomIcon == null) {
        break missingId;
      }

      id = R.id.dialog_call_decline;
      ZegoRefuseCallInvitationButton dialogCallDecline = ViewBindings.findChildViewById(rootView, id);
      if (dialogCallDecline == null) {
        break missingId;
      }

      id = R.id.dialog_call_icon;
      RippleIconView dialogCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogCallIcon == null) {
        break missingId;
      }

      id = R.id.dialog_call_name;
      TextView dialogCallName = ViewBindings.findChildViewById(rootView, id);
      if (dialogCallName == null) {
        break missingId;
      }

      id = R.id.dialog_call_type;
      TextView dialogCallType = ViewBindings.findChildViewById(rootView, id);
      if (dialogCallType == null) {
        break missingId;
      }

      id = R.id.dialog_receive_call;
      ConstraintLayout dialogReceiveCall = ViewBindings.findChildViewById(rootView, id);
      if (dialogReceiveCall == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root cast still throws ClassCastException
      // if the layout's root is not a FrameLayout.
      return new CallDialogInvitationBinding((FrameLayout) rootView, dialogCallAccept,
          dialogCallCustomIcon, dialogCallDecline, dialogCallIcon, dialogCallName, dialogCallType,
          dialogReceiveCall);
    }
    // Only a break reaches this line, so id holds the failed ID. getResourceName turns that number
    // into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding is ever returned with a null view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
