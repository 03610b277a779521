/*
 * Gives the settings screen typed access to seven RelativeLayout rows under a LinearLayout root.
 * inflate creates the tree from R.layout.activity_setting and passes its root to bind, which must
 * find all seven rows or throw, so there is no partial binding. The lookups run in the same order
 * as the fields, so when several rows are missing the error names the earliest one in that order.
 * Callers reach the rows through the public final fields and the screen's root through getRoot.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlMineAdvanceMessage;

  @NonNull
  public final RelativeLayout rlMineBeauty;

  @NonNull
  public final RelativeLayout rlMineBlacklist;

  @NonNull
  public final RelativeLayout rlMineContactCustomer;

  @NonNull
  public final RelativeLayout rlMineSwitchAccount;

  @NonNull
  public final RelativeLayout rlMineVersionUpgrade;

  @NonNull
  public final RelativeLayout rlMineVideo;

  /**
   * Private so that every instance comes from bind and holds seven non-null rows.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlMineAdvanceMessage, @NonNull RelativeLayout rlMineBeauty,
      @NonNull RelativeLayout rlMineBlacklist, @NonNull RelativeLayout rlMineContactCustomer,
      @NonNull RelativeLayout rlMineSwitchAccount, @NonNull RelativeLayout rlMineVersionUpgrade,
      @NonNull RelativeLayout rlMineVideo) {
    this.rootView = rootView;
    this.rlMineAdvanceMessage = rlMineAdvanceMessage;
    this.rlMineBeauty = rlMineBeauty;
    this.rlMineBlacklist = rlMineBlacklist;
    this.rlMineContactCustomer = rlMineContactCustomer;
    this.rlMineSwitchAccount = rlMineSwitchAccount;
    this.rlMineVersionUpgrade = rlMineVersionUpgrade;
    this.rlMineVideo = rlMineVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the inflated root and not parent. The
    // parent is used only for layout params, and addView below performs the attach when asked.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // On any null lookup, control jumps past the return with id left at the missing row. With
    // rl_mine_blacklist absent, for instance, the first two lookups succeed and the third breaks.
    // getResourceName then turns R.id.rl_mine_blacklist into a readable
    // "<package>:id/rl_mine_blacklist" for the message.
    missingId: {
      id = R.id.rl_mine_advance_message;
      RelativeLayout rlMineAdvanceMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlMineAdvanceMessage == null) {
        break missingId;
      }

      id = R.id.rl_mine_beauty;
      RelativeLayout rlMineBeauty = ViewBindings.findChildViewById(rootView, id);
      if (rlMineBeauty == null) {
        break missingId;
      }

      id = R.id.rl_mine_blacklist;
      RelativeLayout rlMineBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (rlMineBlacklist == null) {
        break missingId;
      }

      id = R.id.rl_mine_contact_customer;
      RelativeLayout rlMineContactCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rlMineContactCustomer == null) {
        break missingId;
      }

      id = R.id.rl_mine_switch_account;
      RelativeLayout rlMineSwitchAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlMineSwitchAccount == null) {
        break missingId;
      }

      id = R.id.rl_mine_version_upgrade;
      RelativeLayout rlMineVersionUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (rlMineVersionUpgrade == null) {
        break missingId;
      }

      id = R.id.rl_mine_video;
      RelativeLayout rlMineVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlMineVideo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top-level view has to be one. Otherwise
      // ClassCastException is thrown, and only after all seven lookups have succeeded.
      return new ActivitySettingBinding((LinearLayout) rootView, rlMineAdvanceMessage,
          rlMineBeauty, rlMineBlacklist, rlMineContactCustomer, rlMineSwitchAccount,
          rlMineVersionUpgrade, rlMineVideo);
    }
    // Reached only through a break, so id is always one of the seven row IDs assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
