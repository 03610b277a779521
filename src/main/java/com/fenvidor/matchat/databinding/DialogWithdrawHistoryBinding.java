/*
 * Wraps the dialog_withdraw_history layout in typed fields: a LinearLayout root, a RecyclerView, a
 * RelativeLayout and a TextView. The root also fills llLayout. Both inflate methods end in bind,
 * which resolves the three children in order and then builds the binding. bind throws if any child
 * is missing, so all fields are non-null.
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

public final class DialogWithdrawHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field refers to the same view as rootView, because bind assigns the cast root to it.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvFastDone;

  private DialogWithdrawHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvFastDone) {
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
  public static DialogWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned without a parent, so no layout params from a parent are applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used by addView only when attachToParent is true, so it must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.dialog_withdraw_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawHistoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    LinearLayout llLayout = (LinearLayout) rootView;

    // The root is cast to LinearLayout before any lookup. A root of another class therefore fails
    // with ClassCastException before any missing-view error.
    int id;
    missingId: {
      // The children are checked in the order recycler_view, rl_top, tv_fast_done. The error names
      // the first one missing.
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

      // Both the rootView and llLayout arguments come from the same root view.
      return new DialogWithdrawHistoryBinding((LinearLayout) rootView, llLayout, recyclerView,
          rlTop, tvFastDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
