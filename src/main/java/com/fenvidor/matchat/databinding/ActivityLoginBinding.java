/*
 * Binds the activity_login layout to typed view references. inflate builds the view tree and hands
 * its root to bind, which looks up fifteen child views by ID and passes them, with the root, to
 * the private constructor. All fields are final and set once, so a binding exists only with a
 * complete set of views. The lookups run in a fixed order and stop at the first missing view,
 * which is reported by resource name in a NullPointerException. The root must be a RelativeLayout,
 * because bind casts it just before construction.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;
import com.fenvidor.matchat.widget.NoPlayBtnVideoPrepareView;
import com.fenvidor.matchat.widget.StatusBarView;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out only through getRoot(), which narrows
   * the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnLoginCountry;

  @NonNull
  public final RelativeLayout btnLoginEmail;

  @NonNull
  public final RelativeLayout btnLoginFacebook;

  @NonNull
  public final RelativeLayout btnLoginFast;

  @NonNull
  public final RelativeLayout btnLoginGoogle;

  @NonNull
  public final RelativeLayout btnLoginInput;

  @NonNull
  public final RelativeLayout btnLoginMn;

  @NonNull
  public final EditText etCountry;

  @NonNull
  public final EditText etUserid;

  /**
   * Player view from the xyz.doikki video library, found like any other child; this class neither
   * configures nor starts it.
   */
  @NonNull
  public final VideoView lvvVideo;

  @NonNull
  public final NoPlayBtnVideoPrepareView prepareView;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView tvLoginAgreement;

  @NonNull
  public final TextView tvUserFans;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Private, so that instances come only from bind after every lookup has returned a non-null
   * view; it only stores references and checks nothing itself.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnLoginCountry, @NonNull RelativeLayout btnLoginEmail,
      @NonNull RelativeLayout btnLoginFacebook, @NonNull RelativeLayout btnLoginFast,
      @NonNull RelativeLayout btnLoginGoogle, @NonNull RelativeLayout btnLoginInput,
      @NonNull RelativeLayout btnLoginMn, @NonNull EditText etCountry, @NonNull EditText etUserid,
      @NonNull VideoView lvvVideo, @NonNull NoPlayBtnVideoPrepareView prepareView,
      @NonNull StatusBarView statusBar, @NonNull TextView tvLoginAgreement,
      @NonNull TextView tvUserFans, @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.btnLoginCountry = btnLoginCountry;
    this.btnLoginEmail = btnLoginEmail;
    this.btnLoginFacebook = btnLoginFacebook;
    this.btnLoginFast = btnLoginFast;
    this.btnLoginGoogle = btnLoginGoogle;
    this.btnLoginInput = btnLoginInput;
    this.btnLoginMn = btnLoginMn;
    this.etCountry = etCountry;
    this.etUserid = etUserid;
    this.lvvVideo = lvvVideo;
    this.prepareView = prepareView;
    this.statusBar = statusBar;
    this.tvLoginAgreement = tvLoginAgreement;
    this.tvUserFans = tvUserFans;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent: the root gets no layout params from a parent and is left detached,
   * for callers that attach it themselves.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params here. With attachToRoot true, inflate would return the parent, not the layout's root,
    // so attaching is done explicitly below and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout holding all fifteen IDs, not only one
   * made by inflate, and returns a new binding on each successful call.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that failed. For
    // example, if btn_login_country and btn_login_email are found but btn_login_facebook is not,
    // id is R.id.btn_login_facebook when control reaches the error below, and the twelve later
    // lookups never run.
    missingId: {
      id = R.id.btn_login_country;
      RelativeLayout btnLoginCountry = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginCountry == null) {
        break missingId;
      }

      id = R.id.btn_login_email;
      RelativeLayout btnLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginEmail == null) {
        break missingId;
      }

      id = R.id.btn_login_facebook;
      RelativeLayout btnLoginFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginFacebook == null) {
        break missingId;
      }

      id = R.id.btn_login_fast;
      RelativeLayout btnLoginFast = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginFast == null) {
        break missingId;
      }

      id = R.id.btn_login_google;
      RelativeLayout btnLoginGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginGoogle == null) {
        break missingId;
      }

      id = R.id.btn_login_input;
      RelativeLayout btnLoginInput = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginInput == null) {
        break missingId;
      }

      id = R.id.btn_login_mn;
      RelativeLayout btnLoginMn = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginMn == null) {
        break missingId;
      }

      id = R.id.et_country;
      EditText etCountry = ViewBindings.findChildViewById(rootView, id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.et_userid;
      EditText etUserid = ViewBindings.findChildViewById(rootView, id);
      if (etUserid == null) {
        break missingId;
      }

      id = R.id.lvv_video;
      VideoView lvvVideo = ViewBindings.findChildViewById(rootView, id);
      if (lvvVideo == null) {
        break missingId;
      }

      id = R.id.prepare_view;
      NoPlayBtnVideoPrepareView prepareView = ViewBindings.findChildViewById(rootView, id);
      if (prepareView == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_login_agreement;
      TextView tvLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAgreement == null) {
        break missingId;
      }

      id = R.id.tv_user_fans;
      TextView tvUserFans = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFans == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if the
      // root is some other view type.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLoginCountry, btnLoginEmail,
          btnLoginFacebook, btnLoginFast, btnLoginGoogle, btnLoginInput, btnLoginMn, etCountry,
          etUserid, lvvVideo, prepareView, statusBar, tvLoginAgreement, tvUserFans, videoContainer);
    }
    // getResourceName gives the full package:type/entry name of the failing ID, so the message
    // points at the layout entry. Only the first missing view is reported, even if several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
