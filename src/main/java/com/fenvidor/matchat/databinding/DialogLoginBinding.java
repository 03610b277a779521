/*
 * Inflates the dialog_login layout and holds its root LinearLayout, three RelativeLayout children
 * and one image view. Each inflate path ends in bind, which finds the four children by id. bind
 * either builds the holder or throws, naming the missing id.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;

/**
 * Instances are created only inside bind, after every lookup has returned a view.
 */
public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnLoginEmail;

  @NonNull
  public final RelativeLayout btnLoginFacebook;

  @NonNull
  public final RelativeLayout btnLoginGoogle;

  @NonNull
  public final ImageView ivLoginClose;

  private DialogLoginBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnLoginEmail, @NonNull RelativeLayout btnLoginFacebook,
      @NonNull RelativeLayout btnLoginGoogle, @NonNull ImageView ivLoginClose) {
    this.rootView = rootView;
    this.btnLoginEmail = btnLoginEmail;
    this.btnLoginFacebook = btnLoginFacebook;
    this.btnLoginGoogle = btnLoginGoogle;
    this.ivLoginClose = ivLoginClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built without parent layout parameters and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so inflation never attaches. The addView
    // below does, and a null parent then fails there.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_login_email;
      // The assignment checks the RelativeLayout type: a view of another class under this id
      // throws ClassCastException instead of breaking out of the block.
      RelativeLayout btnLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginEmail == null) {
        break missingId;
      }

      id = R.id.btn_login_facebook;
      RelativeLayout btnLoginFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginFacebook == null) {
        break missingId;
      }

      id = R.id.btn_login_google;
      RelativeLayout btnLoginGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginGoogle == null) {
        break missingId;
      }

      id = R.id.iv_login_close;
      ImageView ivLoginClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginClose == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a LinearLayout.
      return new DialogLoginBinding((LinearLayout) rootView, btnLoginEmail, btnLoginFacebook,
          btnLoginGoogle, ivLoginClose);
    }
    // The name comes out as "package:id/entry", e.g. "com.fenvidor.matchat:id/btn_login_google".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
