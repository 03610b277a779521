/*
 * Binds the loading overlay: a progress bar, its label and a background view. The root here is the
 * caller's parent, because inflate adds the layout's content directly into it. bind then searches
 * that parent for the three required ids and throws a NullPointerException naming the first one
 * missing.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;

import java.util.Objects;

public final class ZimkitAlbumViewProcessBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final View vPbBg;

  private ZimkitAlbumViewProcessBinding(@NonNull View rootView, @NonNull ProgressBar pbLoading,
      @NonNull TextView tvLoading, @NonNull View vPbBg) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.tvLoading = tvLoading;
    this.vPbBg = vPbBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZimkitAlbumViewProcessBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, since the inflated content has nowhere
    // else to go.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent because parent is non-null, so the content is
    // added to parent and getRoot() returns parent itself.
    inflater.inflate(R.layout.zimkit_album_view_process, parent);
    return bind(parent);
  }

  @NonNull
  public static ZimkitAlbumViewProcessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first absent view, and id then names it in the exception message
      // below.
      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, R.id.pb_loading);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, R.id.tv_loading);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.v_pb_bg;
      View vPbBg = ViewBindings.findChildViewById(rootView, R.id.v_pb_bg);
      if (vPbBg == null) {
        break missingId;
      }

      return new ZimkitAlbumViewProcessBinding(rootView, pbLoading, tvLoading, vPbBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
