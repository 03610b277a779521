/*
 * Wraps the dialog_voice_edit layout in typed fields. Under a RelativeLayout root it holds a
 * RecordAudioView, a base layout kept as a plain View, and five TextViews. Both inflate methods
 * end in bind, which resolves all seven children in a fixed order and passes them to the private
 * constructor. When any id is missing, bind throws instead, so a binding never holds a null view.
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

public final class DialogVoiceEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecordAudioView mRecordAudioView;

  /**
   * This field is typed as View, so any view class may carry rl_base_layout, and callers get only
   * View methods unless they cast.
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

  private DialogVoiceEditBinding(@NonNull RelativeLayout rootView,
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
  public static DialogVoiceEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root detached from any parent, with no layout params from a parent applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and added to parent only on request, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_voice_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceEditBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Seven ids are checked in this order, and id always holds the one being checked. For
      // example, if tv_play were missing, the three before it would have been found and the error
      // would name tv_play.
      id = R.id.mRecordAudioView;
      // A view that has this id but is not a RecordAudioView throws ClassCastException at this
      // assignment, before the null check.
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

      // The cast requires a RelativeLayout root; any other root class throws ClassCastException
      // here.
      return new DialogVoiceEditBinding((RelativeLayout) rootView, mRecordAudioView, rlBaseLayout,
          tvClear, tvDesc, tvPlay, tvRecord, tvSave);
    }
    // The failing id is turned into its resource name for the message, so the missing view can be
    // read by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
