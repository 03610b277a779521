/*
 * Collects typed references to the twelve children of the dialog_private_space_pay layout, whose
 * root is a RelativeLayout, so getRoot and the cast in bind use that type. The children are two
 * ImageViews, two LinearLayouts, a nested RelativeLayout, a Material ShapeableImageView, five
 * TextViews and a plain View. Instances come from bind, called directly or through the inflate
 * overloads, and bind reaches the constructor only after finding every child, so no field is null.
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

public final class DialogPrivateSpacePayBinding implements ViewBinding {
  /**
   * Typed RelativeLayout to match the cast in bind; if the layout's root changes type, that cast
   * fails when bind runs.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llPayAll;

  @NonNull
  public final LinearLayout llPayOnly;

  @NonNull
  public final RelativeLayout rlUserMedia;

  /**
   * Held as the Material ShapeableImageView subtype, so callers can use its shape features without
   * casting.
   */
  @NonNull
  public final ShapeableImageView sivUserMedia;

  @NonNull
  public final TextView tvDialogMoney;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvMostAffordable;

  @NonNull
  public final TextView tvPayAll;

  @NonNull
  public final TextView tvPayOnly;

  @NonNull
  public final View viewShadow;

  /**
   * Private; the only caller is bind, which passes all twelve views in declaration order after
   * each has been found.
   */
  private DialogPrivateSpacePayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLock,
      @NonNull ImageView ivPlay, @NonNull LinearLayout llPayAll, @NonNull LinearLayout llPayOnly,
      @NonNull RelativeLayout rlUserMedia, @NonNull ShapeableImageView sivUserMedia,
      @NonNull TextView tvDialogMoney, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvMostAffordable, @NonNull TextView tvPayAll, @NonNull TextView tvPayOnly,
      @NonNull View viewShadow) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.ivPlay = ivPlay;
    this.llPayAll = llPayAll;
    this.llPayOnly = llPayOnly;
    this.rlUserMedia = rlUserMedia;
    this.sivUserMedia = sivUserMedia;
    this.tvDialogMoney = tvDialogMoney;
    this.tvDialogTitle = tvDialogTitle;
    this.tvMostAffordable = tvMostAffordable;
    this.tvPayAll = tvPayAll;
    this.tvPayOnly = tvPayOnly;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivateSpacePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivateSpacePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_private_space_pay, parent, false);
    // Attaching is a separate step because inflating with attachToRoot true would return parent
    // instead of the layout root that bind needs; a null parent here fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivateSpacePayBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // Of the twelve lookups, the first that fails decides the reported ID: if iv_play and
      // view_shadow are both missing, only iv_play appears in the message.
      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_pay_all;
      LinearLayout llPayAll = ViewBindings.findChildViewById(rootView, id);
      if (llPayAll == null) {
        break missingId;
      }

      id = R.id.ll_pay_only;
      LinearLayout llPayOnly = ViewBindings.findChildViewById(rootView, id);
      if (llPayOnly == null) {
        break missingId;
      }

      id = R.id.rl_user_media;
      RelativeLayout rlUserMedia = ViewBindings.findChildViewById(rootView, id);
      if (rlUserMedia == null) {
        break missingId;
      }

      id = R.id.siv_user_media;
      ShapeableImageView sivUserMedia = ViewBindings.findChildViewById(rootView, id);
      if (sivUserMedia == null) {
        break missingId;
      }

      id = R.id.tv_dialog_money;
      TextView tvDialogMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMoney == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_most_affordable;
      TextView tvMostAffordable = ViewBindings.findChildViewById(rootView, id);
      if (tvMostAffordable == null) {
        break missingId;
      }

      id = R.id.tv_pay_all;
      TextView tvPayAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAll == null) {
        break missingId;
      }

      id = R.id.tv_pay_only;
      TextView tvPayOnly = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOnly == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last check, so a root of another type passes every child
      // lookup and only then fails with ClassCastException.
      return new DialogPrivateSpacePayBinding((RelativeLayout) rootView, ivLock, ivPlay, llPayAll,
          llPayOnly, rlUserMedia, sivUserMedia, tvDialogMoney, tvDialogTitle, tvMostAffordable,
          tvPayAll, tvPayOnly, viewShadow);
    }
    // Reached only through a break, so id always holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
