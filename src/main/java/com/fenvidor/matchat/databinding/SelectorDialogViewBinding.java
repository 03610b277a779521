/*
 * Binds R.layout.selector_dialog_view, a LinearLayout root with three Buttons: btCall, btFile and
 * btImage. inflate inflates the layout detached, attaches it only on request, and hands the tree
 * to bind. bind looks up bt_call, bt_file and bt_image in that order. The first id not found ends
 * the lookups and is named in a NullPointerException, so a returned binding has all three buttons.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;

public final class SelectorDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCall;

  @NonNull
  public final Button btFile;

  @NonNull
  public final Button btImage;

  /**
   * The constructor is private, so bind is the only way to build one and its null checks always
   * run first.
   */
  private SelectorDialogViewBinding(@NonNull LinearLayout rootView, @NonNull Button btCall,
      @NonNull Button btFile, @NonNull Button btImage) {
    this.rootView = rootView;
    this.btCall = btCall;
    this.btFile = btFile;
    this.btImage = btImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectorDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectorDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selector_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectorDialogViewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.bt_call;
      Button btCall = ViewBindings.findChildViewById(rootView, id);
      if (btCall == null) {
        break missingId;
      }

      id = R.id.bt_file;
      Button btFile = ViewBindings.findChildViewById(rootView, id);
      if (btFile == null) {
        break missingId;
      }

      id = R.id.bt_image;
      Button btImage = ViewBindings.findChildViewById(rootView, id);
      if (btImage == null) {
        break missingId;
      }

      // The binding is constructed only after all three buttons resolve. The root cast throws
      // ClassCastException if the top element is not a LinearLayout.
      return new SelectorDialogViewBinding((LinearLayout) rootView, btCall, btFile, btImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
