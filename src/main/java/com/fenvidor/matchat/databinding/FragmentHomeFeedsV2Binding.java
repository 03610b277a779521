/*
 * Binds the fragment_home_feeds_v2 layout to typed fields. inflate creates the view tree and
 * passes its root to bind, and bind also accepts a root inflated elsewhere. bind resolves eleven
 * required children in a fixed order. Two of them are separate RecyclerViews, recycler_view and
 * rv_filter, kept under their own ids. Construction happens only once every lookup has succeeded.
 * Otherwise a NullPointerException names the first id that could not be found, so a caller never
 * gets a partly filled binding.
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

public final class FragmentHomeFeedsV2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is not exposed as a public field like the
   * children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeMore;

  @NonNull
  public final ImageView ivHomeRecharge;

  @NonNull
  public final ImageView ivTimeTag;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final LinearLayout llFilterLayout;

  @NonNull
  public final LinearLayout llHomeRecharge;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final TextView tvRechargeMoney;

  @NonNull
  public final TextView tvRechargeTime;

  /**
   * Reached only from bind, so every argument has already been checked for null.
   */
  private FragmentHomeFeedsV2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivHomeMore,
      @NonNull ImageView ivHomeRecharge, @NonNull ImageView ivTimeTag, @NonNull ImageView ivToTop,
      @NonNull LinearLayout llFilterLayout, @NonNull LinearLayout llHomeRecharge,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvFilter, @NonNull TextView tvRechargeMoney,
      @NonNull TextView tvRechargeTime) {
    this.rootView = rootView;
    this.ivHomeMore = ivHomeMore;
    this.ivHomeRecharge = ivHomeRecharge;
    this.ivTimeTag = ivTimeTag;
    this.ivToTop = ivToTop;
    this.llFilterLayout = llFilterLayout;
    this.llHomeRecharge = llHomeRecharge;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvFilter = rvFilter;
    this.tvRechargeMoney = tvRechargeMoney;
    this.tvRechargeTime = tvRechargeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFeedsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFeedsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out here so that the returned view is the layout root. If the inflater
    // attached it, it would return the parent and bind would search the wrong tree. The parent is
    // still passed so the root receives layout params from it.
    View root = inflater.inflate(R.layout.fragment_home_feeds_v2, parent, false);
    // A true attachToParent with a null parent fails at addView, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFeedsV2Binding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call. The id
    // left in the variable is the one reported. If, say, ll_filter_layout is missing, the later
    // ids such as rv_filter are never looked up.
    missingId: {
      id = R.id.iv_home_more;
      ImageView ivHomeMore = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeMore == null) {
        break missingId;
      }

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

      id = R.id.ll_filter_layout;
      LinearLayout llFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFilterLayout == null) {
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

      id = R.id.rv_filter;
      // findChildViewById returns a typed result, so a view under rv_filter that is not a
      // RecyclerView fails with a ClassCastException at this assignment rather than at the null
      // check.
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.tv_recharge_money;
      TextView tvRechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeMoney == null) {
        break missingId;
      }

      id = R.id.tv_recharge_time;
      TextView tvRechargeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another type fails here even
      // after all children were found.
      return new FragmentHomeFeedsV2Binding((LinearLayout) rootView, ivHomeMore, ivHomeRecharge,
          ivTimeTag, ivToTop, llFilterLayout, llHomeRecharge, recyclerView, refreshLayout, rvFilter,
          tvRechargeMoney, tvRechargeTime);
    }
    // The id is resolved to its resource name, such as one ending in id/tv_recharge_money, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
