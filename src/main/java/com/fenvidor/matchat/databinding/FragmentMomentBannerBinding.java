/*
 * Wraps an inflated fragment_moment_banner tree, keeping its FrameLayout root and the ll_layout
 * row. Both inflate overloads inflate the layout and pass the root to bind. bind looks the row up
 * once and stores it, so callers read a field instead of searching the tree again.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;

/**
 * Holds the tappable row of R.layout.fragment_moment_banner. It is non-null once bind returns.
 */
public final class FragmentMomentBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llLayout;

  private FragmentMomentBannerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llLayout) {
    this.rootView = rootView;
    this.llLayout = llLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container to build layout params from, so the root's
    // layout_ attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the returned view is the layout root and not parent.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_moment_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentBannerBinding bind(@NonNull View rootView) {
    // The lookup breaks out to the error below when a view is missing.
    int id;
    missingId: {
      id = R.id.ll_layout;
      // The generic lookup infers LinearLayout from this local, so a view of another class under
      // ll_layout throws ClassCastException at this assignment instead of returning null.
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new FragmentMomentBannerBinding((FrameLayout) rootView, llLayout);
    }
    // id still holds the lookup that failed, so the message ends in :id/ll_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
