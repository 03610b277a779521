/*
 * Binds the fragment_level_header layout: inflate creates the view tree and bind resolves three
 * required children, rl_level_title, tv_level_title and tv_level_total, in that order. An instance
 * is built only when all three are found, together with the LinearLayout root. Otherwise bind
 * throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;

public final class FragmentLevelHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlLevelTitle;

  @NonNull
  public final TextView tvLevelTitle;

  @NonNull
  public final TextView tvLevelTotal;

  /**
   * Private; callers get instances only from bind or inflate.
   */
  private FragmentLevelHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlLevelTitle, @NonNull TextView tvLevelTitle,
      @NonNull TextView tvLevelTotal) {
    this.rootView = rootView;
    this.rlLevelTitle = rlLevelTitle;
    this.tvLevelTitle = tvLevelTitle;
    this.tvLevelTotal = tvLevelTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLevelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLevelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here, so the value passed to bind is the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_level_header, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLevelHeaderBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its name.
    int id;
    // A null lookup exits this block early, and the id still in the variable is the one named. If
    // tv_level_title is missing, tv_level_total is never checked.
    missingId: {
      id = R.id.rl_level_title;
      RelativeLayout rlLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlLevelTitle == null) {
        break missingId;
      }

      id = R.id.tv_level_title;
      TextView tvLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      id = R.id.tv_level_total;
      TextView tvLevelTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTotal == null) {
        break missingId;
      }

      // This cast needs a LinearLayout root; any other root type throws a ClassCastException here.
      return new FragmentLevelHeaderBinding((LinearLayout) rootView, rlLevelTitle, tvLevelTitle,
          tvLevelTotal);
    }
    // The numeric id becomes its resource name, such as one ending in id/tv_level_total, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
