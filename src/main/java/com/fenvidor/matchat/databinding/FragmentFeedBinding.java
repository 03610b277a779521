/*
 * Gives typed access to the views of the fragment_feed layout: a RelativeLayout root holding an
 * ImageView, a RecyclerView and a SmartRefreshLayout. Both inflate methods create the view tree
 * and call bind, which callers can also use on a root inflated elsewhere. bind finds the three
 * children by id in a fixed order and builds the object only if all exist, otherwise throwing with
 * the name of the first missing one.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentFeedBinding implements ViewBinding {
  /**
   * Unlike most bindings here the root is a RelativeLayout, so bind and getRoot use that type and
   * a root of another type fails the cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFeedToTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentFeedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFeedToTop,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.ivFeedToTop = ivFeedToTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* attributes produce no layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; adding is done below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id holds the id of each lookup in turn, so a break leaves it on the first missing view in
    // the order iv_feed_to_top, recycler_view, refresh_layout.
    missingId: {
      id = R.id.iv_feed_to_top;
      ImageView ivFeedToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedToTop == null) {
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

      // The cast to RelativeLayout happens only after all three children were found, so a wrong
      // root type surfaces as ClassCastException, not as the missing-view error.
      return new FragmentFeedBinding((RelativeLayout) rootView, ivFeedToTop, recyclerView,
          refreshLayout);
    }
    // With iv_feed_to_top missing, the first lookup breaks at once and the message ends with
    // <package>:id/iv_feed_to_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
