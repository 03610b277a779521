/*
 * Binds the call-answering settings layout, which pairs a switch image with on and off labels for
 * video and for voice. Both inflate methods finish in bind, which finds the six required views in
 * order and builds the binding only when all exist. The first absent ID ends the search and is
 * reported in the thrown exception.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;

/**
 * 音视频接听设置
 *
 */
public final class ActivityChatSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVideoSwitch;

  @NonNull
  public final ImageView ivVoiceSwitch;

  @NonNull
  public final TextView tvVideoOff;

  @NonNull
  public final TextView tvVideoOn;

  @NonNull
  public final TextView tvVoiceOff;

  @NonNull
  public final TextView tvVoiceOn;

  private ActivityChatSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVideoSwitch, @NonNull ImageView ivVoiceSwitch,
      @NonNull TextView tvVideoOff, @NonNull TextView tvVideoOn, @NonNull TextView tvVoiceOff,
      @NonNull TextView tvVoiceOn) {
    this.rootView = rootView;
    this.ivVideoSwitch = ivVideoSwitch;
    this.ivVoiceSwitch = ivVoiceSwitch;
    this.tvVideoOff = tvVideoOff;
    this.tvVideoOn = tvVideoOn;
    this.tvVoiceOff = tvVoiceOff;
    this.tvVoiceOn = tvVoiceOn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachment off; the root then gets no layout parameters
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each break below jumps past the return to the error code, carrying the ID that was last
    // assigned.
    missingId: {
      id = R.id.iv_video_switch;
      ImageView ivVideoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoSwitch == null) {
        break missingId;
      }

      id = R.id.iv_voice_switch;
      ImageView ivVoiceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceSwitch == null) {
        break missingId;
      }

      id = R.id.tv_video_off;
      TextView tvVideoOff = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoOff == null) {
        break missingId;
      }

      // Order matters for reporting: if both tv_video_on and tv_voice_off are missing, tv_video_on
      // is tried first and is the one named.
      id = R.id.tv_video_on;
      TextView tvVideoOn = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoOn == null) {
        break missingId;
      }

      id = R.id.tv_voice_off;
      TextView tvVoiceOff = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceOff == null) {
        break missingId;
      }

      id = R.id.tv_voice_on;
      TextView tvVoiceOn = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceOn == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the six children are passed in the same
      // order as the fields.
      return new ActivityChatSettingBinding((LinearLayout) rootView, ivVideoSwitch, ivVoiceSwitch,
          tvVideoOff, tvVideoOn, tvVoiceOff, tvVoiceOn);
    }
    // getResourceName yields the full name, the package followed by id/tv_voice_on for example,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
