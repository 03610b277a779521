/*
 * Wraps the LinearLayout root of fragment_moment_list_feeds without resolving any child id, so the
 * binding holds only the root. inflate creates the tree detached and optionally attaches it. bind
 * checks for null and then casts.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvidor.matchat.R;

/**
 * Holds the root of R.layout.fragment_moment_list_feeds, which contains the R.id.recycler_view
 * and R.id.refresh_layout that FeedsFragment finds by id.
 */
public final class FragmentMomentListFeedsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentMomentListFeedsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentListFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container builds layout params for the root and its XML layout_
    // attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentListFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the returned view is the layout root and not parent.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_moment_list_feeds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentListFeedsBinding bind(@NonNull View rootView) {
    // Without this check, a null view would pass the cast, because casting null is allowed, and
    // the binding would return a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new FragmentMomentListFeedsBinding((LinearLayout) rootView);
  }
}
