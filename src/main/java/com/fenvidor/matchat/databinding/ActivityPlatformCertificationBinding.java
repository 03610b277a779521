/*
 * Holds typed references to the views of the platform certification layout: two text inputs, an
 * explain container and a next button. The inflate overloads build the view tree from
 * R.layout.activity_platform_certification and hand its root to bind. bind finds each child by ID
 * and either returns a populated binding or throws, naming the first child it could not find. The
 * fields are final and set once in the private constructor, so a binding always points at one
 * inflated tree.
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

public final class ActivityPlatformCertificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContactInput;

  @NonNull
  public final EditText etReasonInput;

  @NonNull
  public final LinearLayout llExplainLayout;

  @NonNull
  public final TextView tvNext;

  private ActivityPlatformCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContactInput, @NonNull EditText etReasonInput,
      @NonNull LinearLayout llExplainLayout, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.etContactInput = etContactInput;
    this.etReasonInput = etReasonInput;
    this.llExplainLayout = llExplainLayout;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlatformCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatformCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without attaching the view. The attach is then done explicitly, so bind always receives the
    // layout's own root and never the parent.
    View root = inflater.inflate(R.layout.activity_platform_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlatformCertificationBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID that failed. For
    // example, if et_reason_input is absent, the message reads "Missing required view with ID:
    // <package>:id/et_reason_input".
    missingId: {
      id = R.id.et_contact_input;
      EditText etContactInput = ViewBindings.findChildViewById(rootView, id);
      if (etContactInput == null) {
        break missingId;
      }

      id = R.id.et_reason_input;
      EditText etReasonInput = ViewBindings.findChildViewById(rootView, id);
      if (etReasonInput == null) {
        break missingId;
      }

      id = R.id.ll_explain_layout;
      LinearLayout llExplainLayout = ViewBindings.findChildViewById(rootView, id);
      if (llExplainLayout == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPlatformCertificationBinding((LinearLayout) rootView, etContactInput,
          etReasonInput, llExplainLayout, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
