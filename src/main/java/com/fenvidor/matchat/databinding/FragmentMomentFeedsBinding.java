/*
 * Wraps the RelativeLayout root of fragment_moment_feeds without looking up any child view, so
 * bind only checks and casts the view it receives. The inflate overloads create the layout
 * detached and optionally add it to parent before binding.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvidor.matchat.R;

/**
 * Holds the root of R.layout.fragment_moment_feeds, which contains the R.id.recycler_view and
 * R.id.refresh_layout that FeedsFragment finds by id.
 */
public final class FragmentMomentFeedsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentMomentFeedsBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, so its XML layout_
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the returned view is the layout root and not parent.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_moment_feeds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentFeedsBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null view would be stored as the
    // root. The check fails fast with a message naming rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a RelativeLayout fails this cast with ClassCastException.
    return new FragmentMomentFeedsBinding((RelativeLayout) rootView);
  }
}
