/*
 * Gives typed references to the views of the dialog_call_type layout: a user row with an avatar
 * and a name, two LinearLayout containers for the video and voice choices, separate text views for
 * the video label and for each choice's money text, and a cancel text. inflate builds the tree and
 * passes it to bind; bind looks up each child by id in a fixed order and either builds the binding
 * or throws naming the first missing id. All fields are final and non-null once bind returns.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogCallTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final ShapeableImageView sivUserAvatar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvUserName;

  /**
   * tvVideoCall is a label separate from the videoCall container below; text goes on the label and
   * whole-row handling on the container.
   */
  @NonNull
  public final TextView tvVideoCall;

  @NonNull
  public final TextView tvVideoMoney;

  @NonNull
  public final TextView tvVoiceMoney;

  /**
   * videoCall and voiceCall are the LinearLayout containers of each choice, not text views, so
   * they hold child views rather than text.
   */
  @NonNull
  public final LinearLayout videoCall;

  @NonNull
  public final LinearLayout voiceCall;

  /**
   * Reachable only from bind, which calls it after all nine lookups succeed.
   */
  private DialogCallTypeBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlUser,
      @NonNull ShapeableImageView sivUserAvatar, @NonNull TextView tvCancel,
      @NonNull TextView tvUserName, @NonNull TextView tvVideoCall, @NonNull TextView tvVideoMoney,
      @NonNull TextView tvVoiceMoney, @NonNull LinearLayout videoCall,
      @NonNull LinearLayout voiceCall) {
    this.rootView = rootView;
    this.rlUser = rlUser;
    this.sivUserAvatar = sivUserAvatar;
    this.tvCancel = tvCancel;
    this.tvUserName = tvUserName;
    this.tvVideoCall = tvVideoCall;
    this.tvVideoMoney = tvVideoMoney;
    this.tvVoiceMoney = tvVoiceMoney;
    this.videoCall = videoCall;
    this.voiceCall = voiceCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; it is added to parent only when
    // asked, and that requires a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_call_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallTypeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path after the block can name the view that
    // broke out.
    int id;
    missingId: {
      // Order matters for reporting: if both rl_user and tv_cancel are missing, only rl_user is
      // named.
      id = R.id.rl_user;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.siv_user_avatar;
      ShapeableImageView sivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_video_call;
      TextView tvVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCall == null) {
        break missingId;
      }

      id = R.id.tv_video_money;
      TextView tvVideoMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoMoney == null) {
        break missingId;
      }

      id = R.id.tv_voice_money;
      TextView tvVoiceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceMoney == null) {
        break missingId;
      }

      id = R.id.video_call;
      LinearLayout videoCall = ViewBindings.findChildViewById(rootView, id);
      if (videoCall == null) {
        break missingId;
      }

      id = R.id.voice_call;
      LinearLayout voiceCall = ViewBindings.findChildViewById(rootView, id);
      if (voiceCall == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogCallTypeBinding((LinearLayout) rootView, rlUser, sivUserAvatar, tvCancel,
          tvUserName, tvVideoCall, tvVideoMoney, tvVoiceMoney, videoCall, voiceCall);
    }
    // Example: if tv_video_money is the first absent id, the five earlier lookups succeed, id
    // stays R.id.tv_video_money, and the message ends with com.fenvidor.matchat:id/tv_video_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
