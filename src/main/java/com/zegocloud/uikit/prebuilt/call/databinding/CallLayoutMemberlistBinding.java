/*
 * Typed view binding for the call_layout_memberlist layout, rooted at a CoordinatorLayout. It
 * holds the member list view, a down arrow image, the title RelativeLayout and a LinearLayout. As
 * in the other bindings here, inflate builds the tree without letting the inflater attach it. bind
 * then resolves each child by ID and fails on the first one it cannot find.
 */
package com.zegocloud.uikit.prebuilt.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zegocloud.uikit.components.memberlist.ZegoMemberList;
import com.zegocloud.uikit.prebuilt.call.R;

public final class CallLayoutMemberlistBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ZegoMemberList memberlist;

  @NonNull
  public final ImageView memberlistDown;

  @NonNull
  public final LinearLayout memberlistLayout;

  @NonNull
  public final RelativeLayout memberlistTitle;

  private CallLayoutMemberlistBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ZegoMemberList memberlist, @NonNull ImageView memberlistDown,
      @NonNull LinearLayout memberlistLayout, @NonNull RelativeLayout memberlistTitle) {
    this.rootView = rootView;
    this.memberlist = memberlist;
    this.memberlistDown = memberlistDown;
    this.memberlistLayout = memberlistLayout;
    this.memberlistTitle = memberlistTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallLayoutMemberlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallLayoutMemberlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the CoordinatorLayout as the returned view; bind's
    // cast depends on that.
    View root = inflater.inflate(R.layout.call_layout_memberlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallLayoutMemberlistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order memberlist, memberlist_down, memberlist_layout, memberlist_title. A
    // missing ID breaks out with id still naming it.
    missingId: {
      id = R.id.memberlist;
      ZegoMemberList memberlist = ViewBindings.findChildViewById(rootView, id);
      if (memberlist == null) {
        break missingId;
      }

      id = R.id.memberlist_down;
      ImageView memberlistDown = ViewBindings.findChildViewById(rootView, id);
      if (memberlistDown == null) {
        break missingId;
      }

      id = R.id.memberlist_layout;
      // memberlistLayout is looked up among the root's children by ID; it is not the root, which
      // is a CoordinatorLayout.
      LinearLayout memberlistLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberlistLayout == null) {
        break missingId;
      }

      id = R.id.memberlist_title;
      RelativeLayout memberlistTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberlistTitle == null) {
        break missingId;
      }

      // The CoordinatorLayout cast is the last check, so a different root type fails here only
      // after every lookup has passed.
      return new CallLayoutMemberlistBinding((CoordinatorLayout) rootView, memberlist, memberlistDown,
          memberlistLayout, memberlistTitle);
    }
    // Example: a missing memberlist_down leaves id at R.id.memberlist_down, so the message ends in
    // that resource's name. memberlist_layout and memberlist_title are never searched in that
    // case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
