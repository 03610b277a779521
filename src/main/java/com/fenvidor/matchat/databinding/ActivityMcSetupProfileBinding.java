/*
 * Wraps the inflated first-run profile layout so callers reach its views through typed fields
 * instead of repeated lookups. Both inflate overloads end in bind. bind resolves every required id
 * below the root, fails on the first absent one, and only then builds the holder through the
 * private constructor. The fields are final and set once, so a binding stays tied to the view tree
 * it was built from.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;

/**
 * Holds the views of R.layout.activity_mc_setup_profile (first-run profile setup): nickname,
 * birthday, gender choice, avatar and submit. All are non-null once bind returns.
 */
public final class ActivityMcSetupProfileBinding implements ViewBinding {
  /**
   * Root of the view tree, returned by getRoot; it is private, so callers reach it only through
   * that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEditName;

  @NonNull
  public final ImageView ivDateSelect;

  @NonNull
  public final TextView tvDateSelect;

  @NonNull
  public final ImageView ivGenderMan;

  @NonNull
  public final ImageView ivGenderFemale;

  @NonNull
  public final LinearLayout llGenderMan;

  @NonNull
  public final LinearLayout llGenderFemale;

  @NonNull
  public final TextView tvGenderMan;

  @NonNull
  public final TextView tvGenderFemale;

  @NonNull
  public final ImageView ivNameChange;

  @NonNull
  public final TextView tvNameChange;

  /**
   * Typed as a plain ImageView, so bind accepts any ImageView subclass at siv_user_avatar.
   */
  @NonNull
  public final ImageView sivUserAvatar;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so every instance comes from bind after all thirteen lookups have succeeded; the
   * arguments are positional and several share a type, so a swapped pair still compiles.
   */
  private ActivityMcSetupProfileBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etEditName,
      @NonNull ImageView ivDateSelect,
      @NonNull TextView tvDateSelect,
      @NonNull ImageView ivGenderMan,
      @NonNull ImageView ivGenderFemale,
      @NonNull LinearLayout llGenderMan,
      @NonNull LinearLayout llGenderFemale,
      @NonNull TextView tvGenderMan,
      @NonNull TextView tvGenderFemale,
      @NonNull ImageView ivNameChange,
      @NonNull TextView tvNameChange,
      @NonNull ImageView sivUserAvatar,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etEditName = etEditName;
    this.ivDateSelect = ivDateSelect;
    this.tvDateSelect = tvDateSelect;
    this.ivGenderMan = ivGenderMan;
    this.ivGenderFemale = ivGenderFemale;
    this.llGenderMan = llGenderMan;
    this.llGenderFemale = llGenderFemale;
    this.tvGenderMan = tvGenderMan;
    this.tvGenderFemale = tvGenderFemale;
    this.ivNameChange = ivNameChange;
    this.tvNameChange = tvNameChange;
    this.sivUserAvatar = sivUserAvatar;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMcSetupProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into LayoutParams; use the
    // three-argument form with a parent when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMcSetupProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the returned view is the layout root and not parent.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_mc_setup_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMcSetupProfileBinding bind(@NonNull View rootView) {
    // The lookup breaks out to the error below when a view is missing.
    int id;
    // findChildViewById searches the children of rootView, not rootView itself, and returns null
    // for every id when rootView is not a ViewGroup, so such a root is reported as missing
    // et_edit_name.
    missingId: {
      // id is reassigned before each lookup, so on a break it holds the first id that failed in
      // this order.
      id = R.id.et_edit_name;
      // The generic result is cast to the local's type on assignment, so a view of another class
      // at this id throws ClassCastException instead of reaching the missing-id error.
      EditText etEditName = ViewBindings.findChildViewById(rootView, id);
      if (etEditName == null) {
        break missingId;
      }

      id = R.id.iv_date_select;
      ImageView ivDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivDateSelect == null) {
        break missingId;
      }

      id = R.id.tv_date_select;
      TextView tvDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSelect == null) {
        break missingId;
      }

      id = R.id.iv_gender_man;
      ImageView ivGenderMan = ViewBindings.findChildViewById(rootView, id);
      if (ivGenderMan == null) {
        break missingId;
      }

      id = R.id.iv_gender_female;
      ImageView ivGenderFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivGenderFemale == null) {
        break missingId;
      }

      // Looked up as LinearLayout, so the rows at ll_gender_man and ll_gender_female must stay
      // LinearLayouts in the layout.
      id = R.id.ll_gender_man;
      LinearLayout llGenderMan = ViewBindings.findChildViewById(rootView, id);
      if (llGenderMan == null) {
        break missingId;
      }

      id = R.id.ll_gender_female;
      LinearLayout llGenderFemale = ViewBindings.findChildViewById(rootView, id);
      if (llGenderFemale == null) {
        break missingId;
      }

      id = R.id.tv_gender_man;
      TextView tvGenderMan = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderMan == null) {
        break missingId;
      }

      id = R.id.tv_gender_female;
      TextView tvGenderFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderFemale == null) {
        break missingId;
      }

      id = R.id.iv_name_change;
      ImageView ivNameChange = ViewBindings.findChildViewById(rootView, id);
      if (ivNameChange == null) {
        break missingId;
      }

      id = R.id.tv_name_change;
      TextView tvNameChange = ViewBindings.findChildViewById(rootView, id);
      if (tvNameChange == null) {
        break missingId;
      }

      id = R.id.siv_user_avatar;
      ImageView sivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityMcSetupProfileBinding((LinearLayout) rootView, etEditName, ivDateSelect, tvDateSelect, ivGenderMan, ivGenderFemale, llGenderMan, llGenderFemale, tvGenderMan, tvGenderFemale, ivNameChange, tvNameChange, sivUserAvatar, tvSubmit);
    }
    // Example: if tv_date_select is absent, id holds R.id.tv_date_select and getResourceName
    // returns the package:id/tv_date_select form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view surfaces as NullPointerException from bind, before any field could be read as
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
