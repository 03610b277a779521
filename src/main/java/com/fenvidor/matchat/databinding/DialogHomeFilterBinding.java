/*
 * Inflates the dialog_home_filter layout and holds its root LinearLayout, two TagFlowLayout views
 * from this app's flowlayout package, and two text views. inflate produces the tree and passes it
 * to bind. bind resolves the four children by id in turn and builds the holder only when none is
 * missing.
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
import com.fenvidor.matchat.widget.flowlayout.TagFlowLayout;

/**
 * Immutable holder: the fields are final and set only through the private constructor that bind
 * calls.
 */
public final class DialogHomeFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout tflCountry;

  @NonNull
  public final TagFlowLayout tflLanguage;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvReset;

  private DialogHomeFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout tflCountry, @NonNull TagFlowLayout tflLanguage,
      @NonNull TextView tvFilter, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.tflCountry = tflCountry;
    this.tflLanguage = tflLanguage;
    this.tvFilter = tvFilter;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_home_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind also validates layouts inflated this way, so a layout file that lacks one of the ids
    // fails right here instead of later.
    return bind(root);
  }

  @NonNull
  public static DialogHomeFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tfl_country;
      TagFlowLayout tflCountry = ViewBindings.findChildViewById(rootView, id);
      if (tflCountry == null) {
        break missingId;
      }

      id = R.id.tfl_language;
      TagFlowLayout tflLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tflLanguage == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      return new DialogHomeFilterBinding((LinearLayout) rootView, tflCountry, tflLanguage, tvFilter,
          tvReset);
    }
    // Reached only through a break, with id set to the lookup that returned null; getResourceName
    // turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
