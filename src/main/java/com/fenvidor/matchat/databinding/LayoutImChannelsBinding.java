/*
 * Gives typed access to the five child views of the layout_im_channels layout under a LinearLayout
 * root. Besides the indicator, tabs, pager and status bar found in the home-channels layout, it
 * holds an ImageView, ivRedClear. Both inflate overloads inflate without attaching and then
 * delegate to bind. bind resolves the children in a fixed order and throws on the first one that
 * is absent. The object is only ever built through bind, because the constructor is private.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvidor.matchat.R;
import com.fenvidor.matchat.widget.CustomSlideTabLayout;
import com.fenvidor.matchat.widget.KtIndicatorView;
import com.fenvidor.matchat.widget.StatusBarView;

public final class LayoutImChannelsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KtIndicatorView indicator;

  @NonNull
  public final ImageView ivRedClear;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final CustomSlideTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private LayoutImChannelsBinding(@NonNull LinearLayout rootView,
      @NonNull KtIndicatorView indicator, @NonNull ImageView ivRedClear,
      @NonNull StatusBarView statusBar, @NonNull CustomSlideTabLayout tabLayout,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivRedClear = ivRedClear;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout parameters from a container, and it is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply; attaching is done separately
    // below. That keeps the returned view the layout's root in both cases.
    View root = inflater.inflate(R.layout.layout_im_channels, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImChannelsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in the order indicator, iv_red_clear, status_bar, tab_layout, view_pager2. A
    // missing view leaves the loop at that point, so later views are not searched.
    missingId: {
      id = R.id.indicator;
      KtIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_red_clear;
      ImageView ivRedClear = ViewBindings.findChildViewById(rootView, id);
      if (ivRedClear == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CustomSlideTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root element is of another type throws
      // ClassCastException instead of the missing-view error.
      return new LayoutImChannelsBinding((LinearLayout) rootView, indicator, ivRedClear, statusBar,
          tabLayout, viewPager2);
    }
    // getResourceName turns the numeric ID left in id into its full resource name, so the
    // exception names the exact absent view, for example iv_red_clear if that view alone is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
