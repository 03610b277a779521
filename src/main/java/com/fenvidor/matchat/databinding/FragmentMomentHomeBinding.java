/*
 * Wraps the ConstraintLayout root of fragment_moment_home and looks up no children, so bind only
 * rejects null and casts. Both inflate overloads inflate the layout detached, add it to parent
 * only on request, and then bind the result.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvidor.matchat.R;

/**
 * Holds the root of R.layout.fragment_moment_home, whose R.id.container receives the moment
 * channel fragment.
 */
public final class FragmentMomentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentMomentHomeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes produce no layout params; pass a
    // container to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the returned view is the layout root and not parent.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_moment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentHomeBinding bind(@NonNull View rootView) {
    // A null cast would succeed silently and leave a null root. This check throws first, with
    // rootView as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a ConstraintLayout fails this cast with ClassCastException.
    return new FragmentMomentHomeBinding((ConstraintLayout) rootView);
  }
}
