/*
 * Gives typed access to the views of the fragment_channel layout: a LinearLayout root holding a
 * KtIndicatorView, a ShadowContainer, a TabLayout and a ViewPager2. Callers either inflate the
 * layout, with or without a parent, or pass an already inflated root to bind, and every path
 * builds the object through bind. bind checks the four views in a fixed order and fails on the
 * first one it cannot find, so a built instance always has all four set.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvidor.matchat.R;
import com.fenvidor.matchat.widget.KtIndicatorView;
import com.fenvidor.matchat.widget.ShadowContainer;
import com.google.android.material.tabs.TabLayout;

public final class FragmentChannelBinding implements ViewBinding {
  /**
   * Filled by casting the root given to bind, so the layout's root element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KtIndicatorView indicator;

  @NonNull
  public final ShadowContainer layoutShadowContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentChannelBinding(@NonNull LinearLayout rootView,
      @NonNull KtIndicatorView indicator, @NonNull ShadowContainer layoutShadowContainer,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.layoutShadowContainer = layoutShadowContainer;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the root's own layout_* attributes
    // then get no layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout parameters for the
    // root while leaving the adding to the line below, which dereferences parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in the order indicator, layout_shadow_container, tab_layout, view_pager2,
    // and id keeps the last one tried, so only the first missing view is ever reported.
    missingId: {
      id = R.id.indicator;
      // The found view is cast to the declared type, so a view with this id but another class
      // throws ClassCastException rather than reaching the break.
      KtIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layout_shadow_container;
      ShadowContainer layoutShadowContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShadowContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new FragmentChannelBinding((LinearLayout) rootView, indicator, layoutShadowContainer,
          tabLayout, viewPager2);
    }
    // For a missing tab_layout with the first two present, the message becomes the fixed prefix
    // followed by <package>:id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
