/*
 * Binds the item_home_grid_banner layout, whose root is a CardView holding three TextViews.
 * inflate creates the tree without letting the inflater attach it, adds it to the parent only on
 * request, and passes the root to bind. bind looks up the three text views by ID in a fixed order
 * and builds the binding only when all are found; the first absent one ends the search and its
 * resource name goes into the thrown exception.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;

public final class ItemHomeGridBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvBanner;

  @NonNull
  public final TextView tvBannerGo;

  @NonNull
  public final TextView tvBannerText;

  @NonNull
  public final TextView tvBannerText2;

  private ItemHomeGridBannerBinding(@NonNull CardView rootView, @NonNull CardView cvBanner,
      @NonNull TextView tvBannerGo, @NonNull TextView tvBannerText,
      @NonNull TextView tvBannerText2) {
    this.rootView = rootView;
    this.cvBanner = cvBanner;
    this.tvBannerGo = tvBannerGo;
    this.tvBannerText = tvBannerText;
    this.tvBannerText2 = tvBannerText2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGridBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGridBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_grid_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGridBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // cvBanner is the root itself, cast instead of looked up, so it can never be reported
      // missing; a root that is not a CardView fails here with ClassCastException.
      CardView cvBanner = (CardView) rootView;

      id = R.id.tv_banner_go;
      TextView tvBannerGo = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerGo == null) {
        break missingId;
      }

      id = R.id.tv_banner_text;
      TextView tvBannerText = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerText == null) {
        break missingId;
      }

      id = R.id.tv_banner_text2;
      // Example: if tv_banner_go and tv_banner_text are found but tv_banner_text2 is not, id is
      // left as R.id.tv_banner_text2 and that name appears in the exception.
      TextView tvBannerText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerText2 == null) {
        break missingId;
      }

      // rootView and cvBanner receive the same CardView, so getRoot and the cvBanner field refer
      // to one view and changes through either affect both.
      return new ItemHomeGridBannerBinding((CardView) rootView, cvBanner, tvBannerGo, tvBannerText,
          tvBannerText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
