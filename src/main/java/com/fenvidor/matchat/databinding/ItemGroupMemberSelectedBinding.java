/*
 * Wraps one inflated item_group_member_selected layout, a LinearLayout holding a TextView and a
 * CheckBox, and exposes those children as final fields. Both inflate overloads end in bind, which
 * resolves each child by ID once, so callers read fields instead of repeating view lookups. bind
 * can also be called on its own with a view already inflated from the same layout. A binding is
 * never half-filled: it either holds every child or bind throws.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;

public final class ItemGroupMemberSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupMemberName;

  @NonNull
  public final CheckBox groupMemberSelected;

  private ItemGroupMemberSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupMemberName, @NonNull CheckBox groupMemberSelected) {
    this.rootView = rootView;
    this.groupMemberName = groupMemberName;
    this.groupMemberSelected = groupMemberSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupMemberSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMemberSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false makes inflate
    // return the layout's own root rather than the parent, so bind gets the right view; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.item_group_member_selected, parent, false);
    // When this is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMemberSelectedBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.group_member_name;
      TextView groupMemberName = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberName == null) {
        break missingId;
      }

      id = R.id.group_member_selected;
      CheckBox groupMemberSelected = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberSelected == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, not the missing-ID exception.
      return new ItemGroupMemberSelectedBinding((LinearLayout) rootView, groupMemberName,
          groupMemberSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
