/*
 * Gives typed access to the views of the fragment_call_history_feeds layout: a LinearLayout root
 * holding an ImageView, a RecyclerView and a SmartRefreshLayout. Both inflate methods end in bind,
 * which looks up each child by id and builds the instance, so an object exists only when every
 * view was found. Afterwards the object only hands out these references, and getRoot returns the
 * root.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCallHistoryFeedsBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot; bind casts whatever root it receives
   * to LinearLayout, so any other root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentCallHistoryFeedsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivToTop, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.ivToTop = ivToTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallHistoryFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_* attributes are not turned into layout parameters, so the
    // caller sets them on attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallHistoryFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become parameters of the parent's
    // type, and attaching is done by hand below; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_call_history_feeds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallHistoryFeedsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so after a break id still names the view that
    // failed.
    missingId: {
      id = R.id.iv_to_top;
      ImageView ivToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivToTop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentCallHistoryFeedsBinding((LinearLayout) rootView, ivToTop, recyclerView,
          refreshLayout);
    }
    // If refresh_layout alone is missing, id stays at R.id.refresh_layout and the message ends
    // with its full name, in the form <package>:id/refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
