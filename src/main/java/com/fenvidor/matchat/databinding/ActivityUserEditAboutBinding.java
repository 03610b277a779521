/*
 * Binds the inflated activity_user_edit_about layout to an EditText and a TextView under a
 * LinearLayout root. Both inflate methods end in bind, which looks up the two children in order
 * and throws a NullPointerException naming the first missing id, so a built instance always holds
 * both views.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;

public final class ActivityUserEditAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEditAbout;

  @NonNull
  public final TextView tvEditNum;

  private ActivityUserEditAboutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etEditAbout, @NonNull TextView tvEditNum) {
    this.rootView = rootView;
    this.etEditAbout = etEditAbout;
    this.tvEditNum = tvEditNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserEditAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserEditAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching but passes parent for layout params; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_user_edit_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserEditAboutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any failed lookup breaks here with id left at the missing view's id; only full success
    // reaches the return.
    missingId: {
      id = R.id.et_edit_about;
      EditText etEditAbout = ViewBindings.findChildViewById(rootView, id);
      if (etEditAbout == null) {
        break missingId;
      }

      id = R.id.tv_edit_num;
      TextView tvEditNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEditNum == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, otherwise
      // ClassCastException.
      return new ActivityUserEditAboutBinding((LinearLayout) rootView, etEditAbout, tvEditNum);
    }
    // Builds a message such as <package>:id/tv_edit_num from the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
