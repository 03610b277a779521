/*
 * Wraps the root of the fragment_income_header layout, a LinearLayout with no child fields.
 * inflate builds the layout and passes its root to bind, which checks it for null, casts it and
 * stores it for getRoot.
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

public final class FragmentIncomeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentIncomeHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Only the parent's layout params are used during inflation; attaching happens afterwards, and
   * only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static FragmentIncomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_income_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncomeHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups, this check and the cast below are all bind does. A null root fails
    // with the message rootView, and a root that is not a LinearLayout fails with a
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentIncomeHeaderBinding((LinearLayout) rootView);
  }
}
