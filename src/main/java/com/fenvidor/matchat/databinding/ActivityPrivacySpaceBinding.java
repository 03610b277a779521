/*
 * Wraps the privacy space layout and exposes two icons, two tips rows, a RecyclerView and a
 * RelativeLayout container as final fields. inflate builds the tree from
 * R.layout.activity_privacy_space, and bind resolves the six children in the order the fields are
 * declared. If several children are missing, only the first one checked is reported, with iv_back
 * checked before iv_tips and so on. getRoot returns the RelativeLayout that bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;

public final class ActivityPrivacySpaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayout llTipsOne;

  @NonNull
  public final LinearLayout llTipsTwo;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlPrivateBack;

  private ActivityPrivacySpaceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivTips, @NonNull LinearLayout llTipsOne,
      @NonNull LinearLayout llTipsTwo, @NonNull RecyclerView recycleView,
      @NonNull RelativeLayout rlPrivateBack) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTips = ivTips;
    this.llTipsOne = llTipsOne;
    this.llTipsTwo = llTipsTwo;
    this.recycleView = recycleView;
    this.rlPrivateBack = rlPrivateBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. When attachToParent is
    // true the root is added with addView, so in both cases bind sees the inflated root itself.
    View root = inflater.inflate(R.layout.activity_privacy_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySpaceBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The labelled block replaces nested ifs: reaching its end without returning means some lookup
    // failed, and id then names that view. For example, id holds R.id.recycleView when the first
    // four children exist but the RecyclerView does not.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.ll_tips_one;
      LinearLayout llTipsOne = ViewBindings.findChildViewById(rootView, id);
      if (llTipsOne == null) {
        break missingId;
      }

      id = R.id.ll_tips_two;
      LinearLayout llTipsTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTipsTwo == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rl_private_back;
      RelativeLayout rlPrivateBack = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivateBack == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other root class makes this cast throw
      // ClassCastException.
      return new ActivityPrivacySpaceBinding((RelativeLayout) rootView, ivBack, ivTips, llTipsOne,
          llTipsTwo, recycleView, rlPrivateBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
