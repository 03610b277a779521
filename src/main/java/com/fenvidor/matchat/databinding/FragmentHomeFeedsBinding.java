/*
 * Gives typed access to the views of the fragment_home_feeds layout. Both inflate overloads build
 * the view tree and pass its root to bind, and a caller can also call bind on a root it inflated
 * itself, so every instance comes out of the same checks. bind looks up seven required child views
 * by id and stores them, with the root, in final fields. A missing child stops construction with a
 * NullPointerException that names its id, so any instance that exists holds all eight views.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHomeFeedsBinding implements ViewBinding {
  /**
   * The layout's top-level LinearLayout; it is private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeRecharge;

  @NonNull
  public final ImageView ivTimeTag;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final LinearLayout llHomeRecharge;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvRechargeTime;

  /**
   * Private, so the only way to get an instance is bind, after every lookup has succeeded.
   */
  private FragmentHomeFeedsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHomeRecharge, @NonNull ImageView ivTimeTag,
      @NonNull ImageView ivToTop, @NonNull LinearLayout llHomeRecharge,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvRechargeTime) {
    this.rootView = rootView;
    this.ivHomeRecharge = ivHomeRecharge;
    this.ivTimeTag = ivTimeTag;
    this.ivToTop = ivToTop;
    this.llHomeRecharge = llHomeRecharge;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvRechargeTime = tvRechargeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout params.
    // Attaching here would make inflate return the parent rather than the layout root, so
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_home_feeds, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFeedsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its name.
    int id;
    // The lookups run in a fixed order, and the first one that comes back null jumps past the
    // return to the error code. For example, if iv_time_tag and iv_to_top are both absent, only
    // iv_time_tag is reported.
    missingId: {
      id = R.id.iv_home_recharge;
      ImageView ivHomeRecharge = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeRecharge == null) {
        break missingId;
      }

      id = R.id.iv_time_tag;
      ImageView ivTimeTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeTag == null) {
        break missingId;
      }

      id = R.id.iv_to_top;
      ImageView ivToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivToTop == null) {
        break missingId;
      }

      id = R.id.ll_home_recharge;
      LinearLayout llHomeRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llHomeRecharge == null) {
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

      id = R.id.tv_recharge_time;
      TextView tvRechargeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTime == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new FragmentHomeFeedsBinding((LinearLayout) rootView, ivHomeRecharge, ivTimeTag,
          ivToTop, llHomeRecharge, recyclerView, refreshLayout, tvRechargeTime);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message shows the layout's id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
