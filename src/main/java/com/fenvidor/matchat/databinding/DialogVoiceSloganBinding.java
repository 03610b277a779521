/*
 * Wraps the dialog_voice_slogan layout in typed fields. It has the same shape as the voice edit
 * binding: a RelativeLayout root, a RecordAudioView, a base layout kept as a plain View, and five
 * TextViews. Both inflate methods end in bind, which finds each of the seven children in order. If
 * any is missing, bind throws before construction, so every field of an instance is non-null.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;
import com.fenvidor.matchat.zego.components.message.widget.input.RecordAudioView;

public final class DialogVoiceSloganBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecordAudioView mRecordAudioView;

  /**
   * This field is typed as View, so rl_base_layout may be any view class here, and callers must
   * cast to use anything beyond View methods.
   */
  @NonNull
  public final View rlBaseLayout;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvSave;

  private DialogVoiceSloganBinding(@NonNull RelativeLayout rootView,
      @NonNull RecordAudioView mRecordAudioView, @NonNull View rlBaseLayout,
      @NonNull TextView tvClear, @NonNull TextView tvDesc, @NonNull TextView tvPlay,
      @NonNull TextView tvRecord, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.mRecordAudioView = mRecordAudioView;
    this.rlBaseLayout = rlBaseLayout;
    this.tvClear = tvClear;
    this.tvDesc = tvDesc;
    this.tvPlay = tvPlay;
    this.tvRecord = tvRecord;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceSloganBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back without a parent, so the root's own layout params from a parent are not
    // applied until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceSloganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and added to parent only when asked, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_voice_slogan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceSloganBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The seven ids are looked up in this order, and id tracks the current one. If tv_record
      // alone were absent, the error would name tv_record after the five views before it had been
      // found.
      id = R.id.mRecordAudioView;
      // If a view with this id has another class, the generic return value fails with
      // ClassCastException at this assignment rather than reaching the null check.
      RecordAudioView mRecordAudioView = ViewBindings.findChildViewById(rootView, id);
      if (mRecordAudioView == null) {
        break missingId;
      }

      id = R.id.rl_base_layout;
      View rlBaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBaseLayout == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new DialogVoiceSloganBinding((RelativeLayout) rootView, mRecordAudioView,
          rlBaseLayout, tvClear, tvDesc, tvPlay, tvRecord, tvSave);
    }
    // The message carries the id's resource name rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
