/*
 * Binds the activity_login_email layout. inflate builds the tree and passes its root to bind,
 * which finds seven child views by ID in a fixed order and constructs the binding only when all of
 * them are present. A missing view stops the search and raises a NullPointerException naming its
 * resource ID, and the root must be a RelativeLayout for the final cast.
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

public final class ActivityLoginEmailBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot(), typed as RelativeLayout.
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
   * Private; only bind calls it, after every lookup has returned a view, so no field is ever null.
   */
  private ActivityLoginEmailBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityLoginEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout's root rather than the parent; a given
    // parent only supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_login_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginEmailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // Because id is reassigned before each lookup, a failure at iv_email_error, for instance,
    // leaves id equal to R.id.iv_email_error for the message below, and the remaining five lookups
    // are skipped.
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

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityLoginEmailBinding((RelativeLayout) rootView, etLoginEmail, ivEmailError,
          rlUserClose, statusBar, tvLoginCreate, tvLoginSubmit, tvUserFans);
    }
    // Turns the failing ID into its full resource name for the exception text, so only the first
    // missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
