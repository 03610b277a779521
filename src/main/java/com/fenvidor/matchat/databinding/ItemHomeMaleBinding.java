/*
 * Binds the item_home_male layout, a RelativeLayout root with fourteen required children of
 * several view types, and exposes each as a final field. inflate builds the tree, optionally adds
 * it to the parent, and passes the root to bind. bind resolves the fourteen children one after
 * another, recording the current ID before each lookup; the first null result leaves the labeled
 * block and that ID's resource name goes into a NullPointerException. A returned binding always
 * holds every child, so callers never need null checks on its fields.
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

public final class ItemHomeMaleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMessageHi;

  @NonNull
  public final ImageView ivVideoFree;

  @NonNull
  public final ImageView ivVideoHi;

  @NonNull
  public final ImageView ivVideoLv;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final LinearLayout llUserStatus;

  @NonNull
  public final LinearLayout llVideoLv;

  @NonNull
  public final RelativeLayout rlUserAvatar;

  /**
   * Typed with the Material Components ShapeableImageView, so callers can use its shape-appearance
   * methods without casting; a plain ImageView under this ID fails bind with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView sivUserAvatar;

  @NonNull
  public final TextView tvUserAge;

  @NonNull
  public final TextView tvUserCountry;

  @NonNull
  public final TextView tvUserDesc;

  @NonNull
  public final TextView tvUserName;

  /**
   * Declared as plain View, so any widget type with this ID passes bind, whereas item_home_grid
   * binds the same ID as an ImageView; code shared between the two bindings can only rely on View
   * methods.
   */
  @NonNull
  public final View viewStatusOnline;

  private ItemHomeMaleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMessageHi,
      @NonNull ImageView ivVideoFree, @NonNull ImageView ivVideoHi, @NonNull ImageView ivVideoLv,
      @NonNull ImageView ivVipTag, @NonNull LinearLayout llUserStatus,
      @NonNull LinearLayout llVideoLv, @NonNull RelativeLayout rlUserAvatar,
      @NonNull ShapeableImageView sivUserAvatar, @NonNull TextView tvUserAge,
      @NonNull TextView tvUserCountry, @NonNull TextView tvUserDesc, @NonNull TextView tvUserName,
      @NonNull View viewStatusOnline) {
    this.rootView = rootView;
    this.ivMessageHi = ivMessageHi;
    this.ivVideoFree = ivVideoFree;
    this.ivVideoHi = ivVideoHi;
    this.ivVideoLv = ivVideoLv;
    this.ivVipTag = ivVipTag;
    this.llUserStatus = llUserStatus;
    this.llVideoLv = llVideoLv;
    this.rlUserAvatar = rlUserAvatar;
    this.sivUserAvatar = sivUserAvatar;
    this.tvUserAge = tvUserAge;
    this.tvUserCountry = tvUserCountry;
    this.tvUserDesc = tvUserDesc;
    this.tvUserName = tvUserName;
    this.viewStatusOnline = viewStatusOnline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMaleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always passed as false so that inflate returns this layout's root for bind; the
    // attachToParent flag is honoured by the explicit addView below.
    View root = inflater.inflate(R.layout.item_home_male, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMaleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups follow alphabetical order of ID name; for example, if iv_vip_tag is missing, the
    // five IDs before it are found, the later nine are never tried, and iv_vip_tag is the name
    // reported.
    missingId: {
      id = R.id.iv_message_hi;
      ImageView ivMessageHi = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageHi == null) {
        break missingId;
      }

      id = R.id.iv_video_free;
      ImageView ivVideoFree = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoFree == null) {
        break missingId;
      }

      id = R.id.iv_video_hi;
      ImageView ivVideoHi = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoHi == null) {
        break missingId;
      }

      id = R.id.iv_video_lv;
      ImageView ivVideoLv = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLv == null) {
        break missingId;
      }

      id = R.id.iv_vip_tag;
      ImageView ivVipTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      id = R.id.ll_user_status;
      LinearLayout llUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (llUserStatus == null) {
        break missingId;
      }

      id = R.id.ll_video_lv;
      LinearLayout llVideoLv = ViewBindings.findChildViewById(rootView, id);
      if (llVideoLv == null) {
        break missingId;
      }

      // rlUserAvatar and sivUserAvatar are looked up independently by ID; whether one contains the
      // other is set by the layout, not by this class.
      id = R.id.rl_user_avatar;
      RelativeLayout rlUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlUserAvatar == null) {
        break missingId;
      }

      id = R.id.siv_user_avatar;
      ShapeableImageView sivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_user_age;
      TextView tvUserAge = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAge == null) {
        break missingId;
      }

      id = R.id.tv_user_country;
      TextView tvUserCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCountry == null) {
        break missingId;
      }

      id = R.id.tv_user_desc;
      TextView tvUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDesc == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_status_online;
      View viewStatusOnline = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusOnline == null) {
        break missingId;
      }

      // The root cast comes only after all fourteen lookups succeed, so a non-RelativeLayout root
      // throws ClassCastException here instead of the missing-ID exception.
      return new ItemHomeMaleBinding((RelativeLayout) rootView, ivMessageHi, ivVideoFree, ivVideoHi,
          ivVideoLv, ivVipTag, llUserStatus, llVideoLv, rlUserAvatar, sivUserAvatar, tvUserAge,
          tvUserCountry, tvUserDesc, tvUserName, viewStatusOnline);
    }
    // id holds the ID of the failed lookup, since every assignment precedes its null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
