/*
 * Binds the item_sample_image layout and exposes its image view and title text as typed fields.
 * Both inflate overloads feed bind, which looks up the two ids in order. It returns a binding
 * holding them with the root, or throws naming the first id that is absent.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;

public final class ItemSampleImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain ImageView, so only ImageView methods are reachable through this field.
   */
  @NonNull
  public final ImageView sivImage;

  @NonNull
  public final TextView tvTitle;

  private ItemSampleImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView sivImage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.sivImage = sivImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSampleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSampleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens separately below, so
    // attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.item_sample_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSampleImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.siv_image;
      ImageView sivImage = ViewBindings.findChildViewById(rootView, id);
      if (sivImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSampleImageBinding((LinearLayout) rootView, sivImage, tvTitle);
    }
    // id keeps the value assigned before the failed lookup: if siv_image is found but tv_title is
    // not, the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
