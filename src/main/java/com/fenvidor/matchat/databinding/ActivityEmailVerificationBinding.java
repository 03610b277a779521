/*
 * Binds the email verification-code login layout: a code input widget, a close area, a status bar
 * view and two text views. A caller inflates through inflate or hands an existing tree to bind.
 * bind looks up the five views in a fixed order and constructs the binding only when each one is
 * found, otherwise throwing with the first missing ID.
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
import com.fenvidor.matchat.widget.StatusBarView;
import com.fenvidor.matchat.widget.verification.VerificationCodeInputView;

/**
 * 验证码登录
 *
 */
public final class ActivityEmailVerificationBinding implements ViewBinding {
  /**
   * Unlike the other screens in this package, the root is a RelativeLayout, and bind casts to that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VerificationCodeInputView etEmailCode;

  /**
   * Held as a RelativeLayout, so the element with ID rl_user_close must be that type or a
   * subclass.
   */
  @NonNull
  public final RelativeLayout rlUserClose;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView tvEmailCode;

  @NonNull
  public final TextView tvLoginSubmit;

  private ActivityEmailVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull VerificationCodeInputView etEmailCode, @NonNull RelativeLayout rlUserClose,
      @NonNull StatusBarView statusBar, @NonNull TextView tvEmailCode,
      @NonNull TextView tvLoginSubmit) {
    this.rootView = rootView;
    this.etEmailCode = etEmailCode;
    this.rlUserClose = rlUserClose;
    this.statusBar = statusBar;
    this.tvEmailCode = tvEmailCode;
    this.tvLoginSubmit = tvLoginSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root while the false flag defers attaching to
    // the check below.
    View root = inflater.inflate(R.layout.activity_email_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailVerificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.et_email_code;
      // The lookup assigns straight to the custom input type, so a layout element of another class
      // with this ID throws ClassCastException instead of yielding null.
      VerificationCodeInputView etEmailCode = ViewBindings.findChildViewById(rootView, id);
      if (etEmailCode == null) {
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

      id = R.id.tv_email_code;
      TextView tvEmailCode = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailCode == null) {
        break missingId;
      }

      id = R.id.tv_login_submit;
      TextView tvLoginSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginSubmit == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed; the root is cast to RelativeLayout.
      return new ActivityEmailVerificationBinding((RelativeLayout) rootView, etEmailCode,
          rlUserClose, statusBar, tvEmailCode, tvLoginSubmit);
    }
    // Converts the last assigned ID to its resource name so the message names the view, not a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
