/*
 * Binds the activity_user_tag layout: a TagFlowLayout, an AddTagFlowLayout and a TextView under a
 * LinearLayout root. inflate inflates the layout and calls bind, which checks the three ids in
 * field order and throws with the first missing one's resource name. This binding searches only
 * its own root, so sharing the layout_select id with the user-edit layout causes no conflict.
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
import com.fenvidor.matchat.widget.flowlayout.AddTagFlowLayout;
import com.fenvidor.matchat.widget.flowlayout.TagFlowLayout;

public final class ActivityUserTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout layoutSelect;

  @NonNull
  public final AddTagFlowLayout layoutTag;

  @NonNull
  public final TextView tvHobby;

  private ActivityUserTagBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout layoutSelect, @NonNull AddTagFlowLayout layoutTag,
      @NonNull TextView tvHobby) {
    this.rootView = rootView;
    this.layoutSelect = layoutSelect;
    this.layoutTag = layoutTag;
    this.tvHobby = tvHobby;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so if both layout_select and layout_tag are missing, the error names
      // layout_select.
      id = R.id.layout_select;
      TagFlowLayout layoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelect == null) {
        break missingId;
      }

      id = R.id.layout_tag;
      // The type is inferred from this assignment, so a view with this id that is not an
      // AddTagFlowLayout throws ClassCastException instead of the missing-view error.
      AddTagFlowLayout layoutTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.tv_hobby;
      TextView tvHobby = ViewBindings.findChildViewById(rootView, id);
      if (tvHobby == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the arguments follow the constructor's
      // parameter order, and the root must be a LinearLayout for the cast to pass.
      return new ActivityUserTagBinding((LinearLayout) rootView, layoutSelect, layoutTag, tvHobby);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
