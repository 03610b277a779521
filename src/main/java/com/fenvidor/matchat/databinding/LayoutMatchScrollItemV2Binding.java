/*
 * Wraps a row layout whose RelativeLayout root holds a ConstraintLayout and four
 * ShapeableImageView avatars, giving callers typed final fields instead of id searches. Both
 * inflate methods end in bind, which resolves each child once and passes them to the private
 * constructor, so a binding always refers to the views it was built from.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutMatchScrollItemV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout rlVisitorLayout;

  @NonNull
  public final ShapeableImageView sivVisitorAvatar;

  @NonNull
  public final ShapeableImageView sivVisitorAvatar2;

  @NonNull
  public final ShapeableImageView sivVisitorAvatar3;

  @NonNull
  public final ShapeableImageView sivVisitorAvatar4;

  private LayoutMatchScrollItemV2Binding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout rlVisitorLayout, @NonNull ShapeableImageView sivVisitorAvatar,
      @NonNull ShapeableImageView sivVisitorAvatar2, @NonNull ShapeableImageView sivVisitorAvatar3,
      @NonNull ShapeableImageView sivVisitorAvatar4) {
    this.rootView = rootView;
    this.rlVisitorLayout = rlVisitorLayout;
    this.sivVisitorAvatar = sivVisitorAvatar;
    this.sivVisitorAvatar2 = sivVisitorAvatar2;
    this.sivVisitorAvatar3 = sivVisitorAvatar3;
    this.sivVisitorAvatar4 = sivVisitorAvatar4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatchScrollItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchScrollItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, since LayoutInflater would then return the
    // parent rather than the new row; passing parent still lets the row's layout attributes become
    // layout params.
    View root = inflater.inflate(R.layout.layout_match_scroll_item_v2, parent, false);
    // A true flag needs a non-null parent; the row is appended as the parent's last child before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatchScrollItemV2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each search, so a break leaves it naming the first view not found; lookups
    // run in field order, so with avatar2 and avatar4 both absent, avatar2 is the one reported.
    missingId: {
      id = R.id.rl_visitor_layout;
      ConstraintLayout rlVisitorLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlVisitorLayout == null) {
        break missingId;
      }

      id = R.id.siv_visitor_avatar;
      ShapeableImageView sivVisitorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sivVisitorAvatar == null) {
        break missingId;
      }

      id = R.id.siv_visitor_avatar2;
      ShapeableImageView sivVisitorAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (sivVisitorAvatar2 == null) {
        break missingId;
      }

      id = R.id.siv_visitor_avatar3;
      ShapeableImageView sivVisitorAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (sivVisitorAvatar3 == null) {
        break missingId;
      }

      id = R.id.siv_visitor_avatar4;
      ShapeableImageView sivVisitorAvatar4 = ViewBindings.findChildViewById(rootView, id);
      if (sivVisitorAvatar4 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new LayoutMatchScrollItemV2Binding((RelativeLayout) rootView, rlVisitorLayout,
          sivVisitorAvatar, sivVisitorAvatar2, sivVisitorAvatar3, sivVisitorAvatar4);
    }
    // Reached only through a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
