/*
 * Gives typed references to the views of the dialog_fast_message layout: a RecyclerView, a
 * RelativeLayout top bar and a done text view, with the root itself exposed as llLayout. inflate
 * passes the tree to bind; bind takes llLayout from the root and looks up the three remaining
 * views by id, throwing on the first one missing.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;

public final class DialogFastMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since bind fills both from the root, so llLayout and getRoot()
   * are interchangeable.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvFastDone;

  /**
   * Private; bind calls it only after the three id lookups succeed.
   */
  private DialogFastMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLayout,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvFastDone) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.recyclerView = recyclerView;
    this.rlTop = rlTop;
    this.tvFastDone = tvFastDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFastMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFastMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned; attaching to a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fast_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFastMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is llLayout, so it needs no id lookup. The cast runs before any id is checked, so
      // a non-LinearLayout root throws ClassCastException before any child is searched for. id is
      // still unassigned here, but every break comes after an assignment, so the error path always
      // reads a set value.
      LinearLayout llLayout = (LinearLayout) rootView;

      // The lookup runs only beneath the root, so the id must belong to one of its descendants.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_fast_done;
      TextView tvFastDone = ViewBindings.findChildViewById(rootView, id);
      if (tvFastDone == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llLayout.
      return new DialogFastMessageBinding((LinearLayout) rootView, llLayout, recyclerView, rlTop,
          tvFastDone);
    }
    // Example: if rl_top is absent, the message ends with com.fenvidor.matchat:id/rl_top and
    // tv_fast_done is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
