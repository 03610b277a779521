/*
 * Inflates the dialog_match layout and collects thirteen child views plus the root LinearLayout
 * into one immutable holder. The views are image, linear, relative and text views, plus a
 * ShapeableImageView from the Material library. Callers inflate through either overload or call
 * bind on an existing view. bind resolves every id in sequence and returns an instance only when
 * all thirteen exist; otherwise it throws with the first missing id.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * All fields are final and assigned once in the private constructor, whose only caller is bind.
 */
public final class DialogMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAuthIcon;

  @NonNull
  public final ImageView ivUserSex;

  @NonNull
  public final LinearLayout llAuthBg;

  @NonNull
  public final LinearLayout llSure;

  @NonNull
  public final LinearLayout llUserLabel;

  @NonNull
  public final LinearLayout llUserSex;

  @NonNull
  public final RelativeLayout rlAuth;

  @NonNull
  public final ShapeableImageView sivUserAvatar;

  @NonNull
  public final TextView tvAuthText;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserSex;

  /**
   * The argument order must match the field list; bind passes the views in the same order it looks
   * them up.
   */
  private DialogMatchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAuthIcon,
      @NonNull ImageView ivUserSex, @NonNull LinearLayout llAuthBg, @NonNull LinearLayout llSure,
      @NonNull LinearLayout llUserLabel, @NonNull LinearLayout llUserSex,
      @NonNull RelativeLayout rlAuth, @NonNull ShapeableImageView sivUserAvatar,
      @NonNull TextView tvAuthText, @NonNull TextView tvCancel, @NonNull TextView tvMoney,
      @NonNull TextView tvUserName, @NonNull TextView tvUserSex) {
    this.rootView = rootView;
    this.ivAuthIcon = ivAuthIcon;
    this.ivUserSex = ivUserSex;
    this.llAuthBg = llAuthBg;
    this.llSure = llSure;
    this.llUserLabel = llUserLabel;
    this.llUserSex = llUserSex;
    this.rlAuth = rlAuth;
    this.sivUserAvatar = sivUserAvatar;
    this.tvAuthText = tvAuthText;
    this.tvCancel = tvCancel;
    this.tvMoney = tvMoney;
    this.tvUserName = tvUserName;
    this.tvUserSex = tvUserSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the addView in the other overload is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout parameters. Attachment is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMatchBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still naming that view, so the remaining checks are
    // skipped. For example, with rl_auth and tv_cancel both absent, the message names rl_auth, the
    // seventh check.
    missingId: {
      id = R.id.iv_auth_icon;
      // If the view found under an id is of another class, the implicit cast on assignment throws
      // ClassCastException instead of reaching the break.
      ImageView ivAuthIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_sex;
      ImageView ivUserSex = ViewBindings.findChildViewById(rootView, id);
      if (ivUserSex == null) {
        break missingId;
      }

      id = R.id.ll_auth_bg;
      LinearLayout llAuthBg = ViewBindings.findChildViewById(rootView, id);
      if (llAuthBg == null) {
        break missingId;
      }

      id = R.id.ll_sure;
      LinearLayout llSure = ViewBindings.findChildViewById(rootView, id);
      if (llSure == null) {
        break missingId;
      }

      id = R.id.ll_user_label;
      LinearLayout llUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (llUserLabel == null) {
        break missingId;
      }

      id = R.id.ll_user_sex;
      LinearLayout llUserSex = ViewBindings.findChildViewById(rootView, id);
      if (llUserSex == null) {
        break missingId;
      }

      id = R.id.rl_auth;
      RelativeLayout rlAuth = ViewBindings.findChildViewById(rootView, id);
      if (rlAuth == null) {
        break missingId;
      }

      id = R.id.siv_user_avatar;
      ShapeableImageView sivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_auth_text;
      TextView tvAuthText = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthText == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_sex;
      TextView tvUserSex = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSex == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout,
      // even after all thirteen lookups have succeeded.
      return new DialogMatchBinding((LinearLayout) rootView, ivAuthIcon, ivUserSex, llAuthBg,
          llSure, llUserLabel, llUserSex, rlAuth, sivUserAvatar, tvAuthText, tvCancel, tvMoney,
          tvUserName, tvUserSex);
    }
    // For example, a missing tv_money gives "Missing required view with ID:
    // com.fenvidor.matchat:id/tv_money".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
