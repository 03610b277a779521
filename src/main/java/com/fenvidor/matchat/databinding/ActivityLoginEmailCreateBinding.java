/*
 * Binds the activity_login_email_create layout to the same seven view IDs and field types that
 * ActivityLoginEmailBinding uses, so both layouts must define all of them; only the inflated
 * layout differs. bind looks the views up in a fixed order and stops at the first missing one with
 * a NullPointerException naming its resource ID. Otherwise it casts the root to RelativeLayout and
 * builds the binding.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;
import com.fenvidor.matchat.widget.StatusBarView;

public final class ActivityLoginEmailCreateBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot() with the narrower RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etLoginEmail;

  @NonNull
  public final ImageView ivEmailError;

  @NonNull
  public final RelativeLayout rlUserClose;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView tvLoginCreate;

  @NonNull
  public final TextView tvLoginSubmit;

  @NonNull
  public final TextView tvUserFans;

  /**
   * Only bind constructs instances, and only once all seven views are found, so each public field
   * is non-null for the binding's lifetime.
   */
  private ActivityLoginEmailCreateBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etLoginEmail, @NonNull ImageView ivEmailError,
      @NonNull RelativeLayout rlUserClose, @NonNull StatusBarView statusBar,
      @NonNull TextView tvLoginCreate, @NonNull TextView tvLoginSubmit,
      @NonNull TextView tvUserFans) {
    this.rootView = rootView;
    this.etLoginEmail = etLoginEmail;
    this.ivEmailError = ivEmailError;
    this.rlUserClose = rlUserClose;
    this.statusBar = statusBar;
    this.tvLoginCreate = tvLoginCreate;
    this.tvLoginSubmit = tvLoginSubmit;
    this.tvUserFans = tvUserFans;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginEmailCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginEmailCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the layout's own root for bind;
    // when attachToParent is true, the explicit addView below does the attaching, and a null
    // parent would fail there.
    View root = inflater.inflate(R.layout.activity_login_email_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginEmailCreateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // id tracks the lookup in progress, so a break reports exactly that view: if tv_login_submit
    // were absent, the first five lookups would have passed and id would hold
    // R.id.tv_login_submit.
    missingId: {
      id = R.id.et_login_email;
      EditText etLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (etLoginEmail == null) {
        break missingId;
      }

      id = R.id.iv_email_error;
      ImageView ivEmailError = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailError == null) {
        break missingId;
      }

      id = R.id.rl_user_close;
      RelativeLayout rlUserClose = ViewBindings.findChildViewById(rootView, id);
      if (rlUserClose == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_login_create;
      TextView tvLoginCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCreate == null) {
        break missingId;
      }

      id = R.id.tv_login_submit;
      TextView tvLoginSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginSubmit == null) {
        break missingId;
      }

      id = R.id.tv_user_fans;
      TextView tvUserFans = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFans == null) {
        break missingId;
      }

      // Runs only after every lookup has succeeded; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityLoginEmailCreateBinding((RelativeLayout) rootView, etLoginEmail,
          ivEmailError, rlUserClose, statusBar, tvLoginCreate, tvLoginSubmit, tvUserFans);
    }
    // The resource name of the failing ID, not its raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
