/*
 * Holds typed references to the four child views of the layout_home_channels layout and to its
 * LinearLayout root. The inflate overloads build the view tree and then hand its root to bind.
 * bind looks up each child by ID and builds the object only when all four are found. Because every
 * reference is final and non-null, a built binding always refers to the same views, and getRoot
 * returns the same root each time.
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
import com.fenvidor.matchat.widget.CustomSlideTabLayout;
import com.fenvidor.matchat.widget.KtIndicatorView;
import com.fenvidor.matchat.widget.StatusBarView;

public final class LayoutHomeChannelsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KtIndicatorView indicator;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final CustomSlideTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private LayoutHomeChannelsBinding(@NonNull LinearLayout rootView,
      @NonNull KtIndicatorView indicator, @NonNull StatusBarView statusBar,
      @NonNull CustomSlideTabLayout tabLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.indicator = indicator;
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
  public static LayoutHomeChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view gets no layout parameters from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below. The value
    // returned is then always the layout's own root, not the parent, which is the view that bind
    // must receive.
    View root = inflater.inflate(R.layout.layout_home_channels, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, even though it is marked @Nullable,
      // or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeChannelsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID being
    // searched. Only a complete set of views reaches the constructor call.
    missingId: {
      id = R.id.indicator;
      KtIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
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

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutHomeChannelsBinding((LinearLayout) rootView, indicator, statusBar, tabLayout,
          viewPager2);
    }
    // id names the first view not found. For example, if indicator and status_bar were found but
    // tab_layout was not, the message carries the resource name of tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
