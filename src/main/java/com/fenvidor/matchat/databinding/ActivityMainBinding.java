/*
 * Binds the activity_main layout. bind looks up four child views by ID and also exposes the root
 * itself as the field layout, then builds the binding. A missing child stops the lookups and
 * raises a NullPointerException naming its resource ID, and the root must be a RelativeLayout.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvidor.matchat.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMomentCreate;

  /**
   * Same object as the one getRoot() returns, not a separate child; set from a cast rather than an
   * ID lookup.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Typed as plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewShadow;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMomentCreate,
      @NonNull RelativeLayout layout, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager2, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.ivMomentCreate = ivMomentCreate;
    this.layout = layout;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root rather than the parent, which is
    // what bind expects; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.iv_moment_create;
      ImageView ivMomentCreate = ViewBindings.findChildViewById(rootView, id);
      if (ivMomentCreate == null) {
        break missingId;
      }

      // The root is taken as layout without a search, so id is not updated and this step cannot
      // break to the error below. A root that is not a RelativeLayout throws ClassCastException
      // here, before the remaining three lookups.
      RelativeLayout layout = (RelativeLayout) rootView;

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

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, ivMomentCreate, layout, tabLayout,
          viewPager2, viewShadow);
    }
    // Converts the ID left in id, the first one not found, into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
