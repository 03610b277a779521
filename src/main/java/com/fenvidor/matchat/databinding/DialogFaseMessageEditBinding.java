/*
 * Gives typed references to the views of the dialog_fase_message_edit layout: an EditText for the
 * content, a text view named for an edit count, a text view named for adding, and a plain top
 * view. inflate loads the layout and passes it to bind, which checks the four children by id in
 * order and builds the binding only when all are present.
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

public final class DialogFaseMessageEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFastContent;

  @NonNull
  public final TextView tvEditNum;

  @NonNull
  public final TextView tvFastAdd;

  /**
   * Typed as plain View, so only generic View calls are available on it without a cast.
   */
  @NonNull
  public final View viewFastTop;

  /**
   * Called only from bind after all four lookups succeed.
   */
  private DialogFaseMessageEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etFastContent, @NonNull TextView tvEditNum, @NonNull TextView tvFastAdd,
      @NonNull View viewFastTop) {
    this.rootView = rootView;
    this.etFastContent = etFastContent;
    this.tvEditNum = tvEditNum;
    this.tvFastAdd = tvFastAdd;
    this.viewFastTop = viewFastTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFaseMessageEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFaseMessageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root is returned; it is added to parent only on request,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fase_message_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFaseMessageEditBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, so a break leaves it naming the missing view.
    int id;
    missingId: {
      // The EditText is checked first; if it is absent nothing else is looked up.
      id = R.id.et_fast_content;
      EditText etFastContent = ViewBindings.findChildViewById(rootView, id);
      if (etFastContent == null) {
        break missingId;
      }

      id = R.id.tv_edit_num;
      TextView tvEditNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEditNum == null) {
        break missingId;
      }

      id = R.id.tv_fast_add;
      TextView tvFastAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvFastAdd == null) {
        break missingId;
      }

      id = R.id.view_fast_top;
      View viewFastTop = ViewBindings.findChildViewById(rootView, id);
      if (viewFastTop == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogFaseMessageEditBinding((LinearLayout) rootView, etFastContent, tvEditNum,
          tvFastAdd, viewFastTop);
    }
    // Example: a missing tv_fast_add yields a message ending in
    // com.fenvidor.matchat:id/tv_fast_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
