/*
 * Binds the item_tab layout, whose FrameLayout root holds a BadgeView, two image views, a text
 * view and one further view. The inflate overloads create the tree and hand it to bind. bind
 * resolves each id in order and throws on the first one that is missing. The root is exposed
 * twice, as the private rootView and the public root field, and both hold the same object.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;
import com.fenvidor.matchat.widget.BadgeView;

public final class ItemTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BadgeView badgeView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTab;

  /**
   * Same object as rootView, taken by casting the root rather than by an id lookup, so no
   * missing-id check guards it.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final View viewRead;

  private ItemTabBinding(@NonNull FrameLayout rootView, @NonNull BadgeView badgeView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivTab, @NonNull FrameLayout root,
      @NonNull TextView tvTab, @NonNull View viewRead) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.ivIcon = ivIcon;
    this.ivTab = ivTab;
    this.root = root;
    this.tvTab = tvTab;
    this.viewRead = viewRead;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching keeps the layout params derived from the parent;
    // the addView below attaches only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.badge_view;
      BadgeView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_tab;
      ImageView ivTab = ViewBindings.findChildViewById(rootView, id);
      if (ivTab == null) {
        break missingId;
      }

      // Cast before the remaining lookups, so a root that is not a FrameLayout throws
      // ClassCastException before tv_tab and view_read are even checked.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.id.view_read;
      View viewRead = ViewBindings.findChildViewById(rootView, id);
      if (viewRead == null) {
        break missingId;
      }

      return new ItemTabBinding((FrameLayout) rootView, badgeView, ivIcon, ivTab, root, tvTab,
          viewRead);
    }
    // Example: with badge_view, iv_icon and iv_tab present but tv_tab absent, id equals
    // R.id.tv_tab here, and the NullPointerException message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
