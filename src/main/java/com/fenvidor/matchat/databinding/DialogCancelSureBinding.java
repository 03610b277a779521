/*
 * Gives typed references to the views of the dialog_cancel_sure layout: a title, a content text
 * inside a content container, cancel and sure texts, a LinearLayout for the button row, and two
 * divider views. Either inflate overload produces the tree and hands it to bind, which resolves
 * all eight children by id before calling the private constructor. A missing child stops the
 * lookup at once and raises NullPointerException naming it.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;

public final class DialogCancelSureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final LinearLayout layoutCancelSure;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only once all eight child views were found.
   */
  private DialogCancelSureBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull View dividerBottom, @NonNull LinearLayout layoutCancelSure,
      @NonNull LinearLayout layoutContent, @NonNull TextView tvCancel, @NonNull TextView tvContent,
      @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.layoutCancelSure = layoutCancelSure;
    this.layoutContent = layoutContent;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent only when asked, so the returned binding's root is
    // always the layout root; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_cancel_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelSureBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so the code after the labeled block can report which one failed.
    int id;
    missingId: {
      // Lookups stop at the first miss, so with divider and tv_sure both absent only divider is
      // reported.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.layout_cancel_sure;
      LinearLayout layoutCancelSure = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancelSure == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogCancelSureBinding((LinearLayout) rootView, divider, dividerBottom,
          layoutCancelSure, layoutContent, tvCancel, tvContent, tvSure, tvTitle);
    }
    // Example: a missing tv_title makes the message end with com.fenvidor.matchat:id/tv_title, the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
