/*
 * Typed view binding for the call_activity_prebuilt layout. The layout's root ConstraintLayout is
 * also exposed as callFragmentContainer, so getRoot() and that field return the same object.
 * inflate builds the view tree and passes it to bind, which wraps the root without looking up any
 * child.
 */
package com.zegocloud.uikit.prebuilt.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zegocloud.uikit.prebuilt.call.R;

public final class CallActivityPrebuiltBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout callFragmentContainer;

  private CallActivityPrebuiltBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout callFragmentContainer) {
    this.rootView = rootView;
    this.callFragmentContainer = callFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallActivityPrebuiltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallActivityPrebuiltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, even when the caller asks for attachment. Parent only
    // supplies layout params here, so root stays the layout's own root and bind can cast it.
    View root = inflater.inflate(R.layout.call_activity_prebuilt, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallActivityPrebuiltBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null argument at run time. Casting null succeeds, so
    // without this check a binding with null fields would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the container. A root that is not a ConstraintLayout throws
    // ClassCastException here.
    ConstraintLayout callFragmentContainer = (ConstraintLayout) rootView;

    return new CallActivityPrebuiltBinding((ConstraintLayout) rootView, callFragmentContainer);
  }
}
