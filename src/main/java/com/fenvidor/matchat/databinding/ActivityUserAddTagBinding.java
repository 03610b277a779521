/*
 * Binds the add-tag layout, exposing the EditText etEditAbout and the TextView tvEditNum under a
 * LinearLayout root. inflate builds the tree from R.layout.activity_user_add_tag and passes its
 * root to bind. bind returns a binding only when both children are found; otherwise it throws,
 * naming the one that is missing.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;

public final class ActivityUserAddTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEditAbout;

  @NonNull
  public final TextView tvEditNum;

  private ActivityUserAddTagBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etEditAbout, @NonNull TextView tvEditNum) {
    this.rootView = rootView;
    this.etEditAbout = etEditAbout;
    this.tvEditNum = tvEditNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAddTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAddTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. attachToRoot false keeps the returned view as
    // the layout root so bind can search its children, and addView attaches it afterwards if
    // requested.
    View root = inflater.inflate(R.layout.activity_user_add_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAddTagBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // With et_edit_about present but tv_edit_num absent, the second check breaks out holding
    // R.id.tv_edit_num, and the thrown message ends in "id/tv_edit_num".
    missingId: {
      id = R.id.et_edit_about;
      EditText etEditAbout = ViewBindings.findChildViewById(rootView, id);
      if (etEditAbout == null) {
        break missingId;
      }

      id = R.id.tv_edit_num;
      TextView tvEditNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEditNum == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type makes the cast throw ClassCastException.
      return new ActivityUserAddTagBinding((LinearLayout) rootView, etEditAbout, tvEditNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
