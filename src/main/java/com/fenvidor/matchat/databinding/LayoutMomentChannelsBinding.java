/*
 * Binds a RelativeLayout screen holding an indicator, a status bar view, a tab layout and a
 * ViewPager2 to typed final fields. The inflate methods inflate the layout and pass its root to
 * bind, which looks up the four children in a fixed order and either builds the binding or throws
 * naming the first absent one.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvidor.matchat.R;
import com.fenvidor.matchat.widget.CustomSlideTabLayout;
import com.fenvidor.matchat.widget.KtIndicatorView;
import com.fenvidor.matchat.widget.StatusBarView;

public final class LayoutMomentChannelsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final KtIndicatorView indicator;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final CustomSlideTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private LayoutMomentChannelsBinding(@NonNull RelativeLayout rootView,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMomentChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params and the view
    // is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMomentChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the new root; parent is passed only for
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_moment_channels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMomentChannelsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order matters for the error: if tab_layout and view_pager2 are both missing, tab_layout is
    // the one named because its check breaks first.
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

      // The layout root must be a RelativeLayout or this cast throws ClassCastException.
      return new LayoutMomentChannelsBinding((RelativeLayout) rootView, indicator, statusBar,
          tabLayout, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
