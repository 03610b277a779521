/*
 * Binds the layout_bottom_tab layout, a FrameLayout root, to typed fields that include the app's
 * own BadgeView. inflate builds the tree and passes its root to bind. bind checks badge_view,
 * icon, iv_only and layout_text_icon in that order and takes the root itself as flLayout. It
 * returns an instance only when all four are found and otherwise throws, naming the first missing
 * id.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;
import com.fenvidor.matchat.widget.BadgeView;

public final class LayoutBottomTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the app's BadgeView, so the element under badge_view must be that class or a
   * subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final BadgeView badgeView;

  /**
   * This is the same object as getRoot(), because bind assigns it from the root rather than
   * searching the children.
   */
  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivOnly;

  @NonNull
  public final LinearLayout layoutTextIcon;

  private LayoutBottomTabBinding(@NonNull FrameLayout rootView, @NonNull BadgeView badgeView,
      @NonNull FrameLayout flLayout, @NonNull ImageView icon, @NonNull ImageView ivOnly,
      @NonNull LinearLayout layoutTextIcon) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.flLayout = flLayout;
    this.icon = icon;
    this.ivOnly = ivOnly;
    this.layoutTextIcon = layoutTextIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, and addView below does so only when asked. bind
    // therefore always gets the layout root, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_bottom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomTabBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing required view.
    int id;
    missingId: {
      id = R.id.badge_view;
      BadgeView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      // This cast runs after badge_view is found but before the other lookups. A root that is not
      // a FrameLayout fails here with a ClassCastException before icon is checked.
      FrameLayout flLayout = (FrameLayout) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_only;
      ImageView ivOnly = ViewBindings.findChildViewById(rootView, id);
      if (ivOnly == null) {
        break missingId;
      }

      id = R.id.layout_text_icon;
      LinearLayout layoutTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextIcon == null) {
        break missingId;
      }

      return new LayoutBottomTabBinding((FrameLayout) rootView, badgeView, flLayout, icon, ivOnly,
          layoutTextIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
