/*
 * Inflates the dialog_income_type layout and exposes its root LinearLayout and five text views as
 * final fields. Control runs from either inflate overload into bind, or straight into bind for a
 * view inflated elsewhere. bind resolves the five ids one after another and throws on the first
 * absent one, so a returned holder is always complete.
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

public final class DialogIncomeTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLastSevenDays;

  @NonNull
  public final TextView tvLastThirtyDays;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvYesterday;

  /**
   * Private, so bind is the only path to an instance and its null checks cannot be skipped.
   */
  private DialogIncomeTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvLastSevenDays, @NonNull TextView tvLastThirtyDays,
      @NonNull TextView tvToday, @NonNull TextView tvYesterday) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvLastSevenDays = tvLastSevenDays;
    this.tvLastThirtyDays = tvLastThirtyDays;
    this.tvToday = tvToday;
    this.tvYesterday = tvYesterday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIncomeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which skips the addView call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIncomeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is left to addView below, which
    // runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_income_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIncomeTypeBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in a fixed order. If tv_today and tv_yesterday are both missing, only
    // tv_today is reported, since it is checked fourth and breaks out first.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_last_seven_days;
      TextView tvLastSevenDays = ViewBindings.findChildViewById(rootView, id);
      if (tvLastSevenDays == null) {
        break missingId;
      }

      id = R.id.tv_last_thirty_days;
      TextView tvLastThirtyDays = ViewBindings.findChildViewById(rootView, id);
      if (tvLastThirtyDays == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_yesterday;
      TextView tvYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterday == null) {
        break missingId;
      }

      return new DialogIncomeTypeBinding((LinearLayout) rootView, tvCancel, tvLastSevenDays,
          tvLastThirtyDays, tvToday, tvYesterday);
    }
    // Turns the failing id into a readable name, e.g. "com.fenvidor.matchat:id/tv_today", for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
