/*
 * Binds the dialog_recommend tree to a single object with six numbered user slots, each with its
 * own cell, avatar and name view, plus three text buttons. inflate creates the tree from the
 * layout and passes it to bind, which looks up all 21 required children in a fixed order and stops
 * at the first absent one with an exception naming it. The instance holds only final references,
 * so it stays tied to the one tree it was built from; getRoot returns that tree's LinearLayout
 * root.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Views of dialog_recommend: six recommended-user cells (rlUser1 to rlUser6, each with an avatar
 * and a name) and the change, close and confirm buttons.
 */
public final class DialogRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The users are six separate numbered fields rather than an array: rlUserN, sivUserAvatarN and
   * tvUserNameN share the number N from 1 to 6, so code filling a slot must pick all three by that
   * number.
   */
  @NonNull
  public final RelativeLayout rlUser1;

  @NonNull
  public final RelativeLayout rlUser2;

  @NonNull
  public final RelativeLayout rlUser3;

  @NonNull
  public final RelativeLayout rlUser4;

  @NonNull
  public final RelativeLayout rlUser5;

  @NonNull
  public final RelativeLayout rlUser6;

  /**
   * ShapeableImageView comes from the Material components library and extends ImageView, so
   * ordinary ImageView methods apply to these fields.
   */
  @NonNull
  public final ShapeableImageView sivUserAvatar1;

  @NonNull
  public final ShapeableImageView sivUserAvatar2;

  @NonNull
  public final ShapeableImageView sivUserAvatar3;

  @NonNull
  public final ShapeableImageView sivUserAvatar4;

  @NonNull
  public final ShapeableImageView sivUserAvatar5;

  @NonNull
  public final ShapeableImageView sivUserAvatar6;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvUserName1;

  @NonNull
  public final TextView tvUserName2;

  @NonNull
  public final TextView tvUserName3;

  @NonNull
  public final TextView tvUserName4;

  @NonNull
  public final TextView tvUserName5;

  @NonNull
  public final TextView tvUserName6;

  /**
   * Takes the root and then 21 views in the same order bind finds them: six cells, six avatars,
   * the three buttons, then six names. Adding a view means changing the field, this parameter
   * list, the assignment and the bind call together, keeping positions aligned, since many
   * parameters share a type and a swap would still compile.
   */
  private DialogRecommendBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlUser1,
      @NonNull RelativeLayout rlUser2, @NonNull RelativeLayout rlUser3,
      @NonNull RelativeLayout rlUser4, @NonNull RelativeLayout rlUser5,
      @NonNull RelativeLayout rlUser6, @NonNull ShapeableImageView sivUserAvatar1,
      @NonNull ShapeableImageView sivUserAvatar2, @NonNull ShapeableImageView sivUserAvatar3,
      @NonNull ShapeableImageView sivUserAvatar4, @NonNull ShapeableImageView sivUserAvatar5,
      @NonNull ShapeableImageView sivUserAvatar6, @NonNull TextView tvChange,
      @NonNull TextView tvClose, @NonNull TextView tvSure, @NonNull TextView tvUserName1,
      @NonNull TextView tvUserName2, @NonNull TextView tvUserName3, @NonNull TextView tvUserName4,
      @NonNull TextView tvUserName5, @NonNull TextView tvUserName6) {
    this.rootView = rootView;
    this.rlUser1 = rlUser1;
    this.rlUser2 = rlUser2;
    this.rlUser3 = rlUser3;
    this.rlUser4 = rlUser4;
    this.rlUser5 = rlUser5;
    this.rlUser6 = rlUser6;
    this.sivUserAvatar1 = sivUserAvatar1;
    this.sivUserAvatar2 = sivUserAvatar2;
    this.sivUserAvatar3 = sivUserAvatar3;
    this.sivUserAvatar4 = sivUserAvatar4;
    this.sivUserAvatar5 = sivUserAvatar5;
    this.sivUserAvatar6 = sivUserAvatar6;
    this.tvChange = tvChange;
    this.tvClose = tvClose;
    this.tvSure = tvSure;
    this.tvUserName1 = tvUserName1;
    this.tvUserName2 = tvUserName2;
    this.tvUserName3 = tvUserName3;
    this.tvUserName4 = tvUserName4;
    this.tvUserName5 = tvUserName5;
    this.tvUserName6 = tvUserName6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed to bind, so adding it to a dialog places the bound
    // views themselves.
    return rootView;
  }

  @NonNull
  public static DialogRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes are not turned into layout params, and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens afterward through addView, which
    // fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before searching, so breaking out leaves id on the view that was
    // missing. Only the first absent view is reported, because later lookups never run.
    missingId: {
      id = R.id.rl_user1;
      RelativeLayout rlUser1 = ViewBindings.findChildViewById(rootView, id);
      if (rlUser1 == null) {
        break missingId;
      }

      id = R.id.rl_user2;
      RelativeLayout rlUser2 = ViewBindings.findChildViewById(rootView, id);
      if (rlUser2 == null) {
        break missingId;
      }

      id = R.id.rl_user3;
      RelativeLayout rlUser3 = ViewBindings.findChildViewById(rootView, id);
      if (rlUser3 == null) {
        break missingId;
      }

      id = R.id.rl_user4;
      RelativeLayout rlUser4 = ViewBindings.findChildViewById(rootView, id);
      if (rlUser4 == null) {
        break missingId;
      }

      id = R.id.rl_user5;
      RelativeLayout rlUser5 = ViewBindings.findChildViewById(rootView, id);
      if (rlUser5 == null) {
        break missingId;
      }

      id = R.id.rl_user6;
      RelativeLayout rlUser6 = ViewBindings.findChildViewById(rootView, id);
      if (rlUser6 == null) {
        break missingId;
      }

      // Avatars are looked up only after all six cells are found, so a missing cell hides any
      // missing avatar from the message.
      id = R.id.siv_user_avatar1;
      ShapeableImageView sivUserAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (sivUserAvatar1 == null) {
        break missingId;
      }

      id = R.id.siv_user_avatar2;
      ShapeableImageView sivUserAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (sivUserAvatar2 == null) {
        break missingId;
      }

      id = R.id.siv_user_avatar3;
      ShapeableImageView sivUserAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (sivUserAvatar3 == null) {
        break missingId;
      }

      id = R.id.siv_user_avatar4;
      ShapeableImageView sivUserAvatar4 = ViewBindings.findChildViewById(rootView, id);
      if (sivUserAvatar4 == null) {
        break missingId;
      }

      id = R.id.siv_user_avatar5;
      ShapeableImageView sivUserAvatar5 = ViewBindings.findChildViewById(rootView, id);
      if (sivUserAvatar5 == null) {
        break missingId;
      }

      id = R.id.siv_user_avatar6;
      ShapeableImageView sivUserAvatar6 = ViewBindings.findChildViewById(rootView, id);
      if (sivUserAvatar6 == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // tv_sure is searched before any name view; a tree lacking both tv_sure and tv_user_name3
      // reports tv_sure, and once that is restored the next run reports tv_user_name3.
      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_user_name1;
      TextView tvUserName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName1 == null) {
        break missingId;
      }

      id = R.id.tv_user_name2;
      TextView tvUserName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName2 == null) {
        break missingId;
      }

      id = R.id.tv_user_name3;
      TextView tvUserName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName3 == null) {
        break missingId;
      }

      id = R.id.tv_user_name4;
      TextView tvUserName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName4 == null) {
        break missingId;
      }

      id = R.id.tv_user_name5;
      TextView tvUserName5 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName5 == null) {
        break missingId;
      }

      id = R.id.tv_user_name6;
      TextView tvUserName6 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName6 == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded; the cast needs the root itself to be a
      // LinearLayout, otherwise ClassCastException is thrown instead of the missing-view error.
      return new DialogRecommendBinding((LinearLayout) rootView, rlUser1, rlUser2, rlUser3, rlUser4,
          rlUser5, rlUser6, sivUserAvatar1, sivUserAvatar2, sivUserAvatar3, sivUserAvatar4,
          sivUserAvatar5, sivUserAvatar6, tvChange, tvClose, tvSure, tvUserName1, tvUserName2,
          tvUserName3, tvUserName4, tvUserName5, tvUserName6);
    }
    // getResourceName turns the saved integer into the full package:type/name string, so the error
    // names the view, for example one ending in id/tv_user_name3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
