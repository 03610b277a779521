/*
 * Gives the album screen typed access to its list view. Either inflate overload ends in bind,
 * which needs only the recycleView id beneath the root, throws if it is absent, and then casts the
 * root to LinearLayout.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;

/**
 * Holds the single RecyclerView of R.layout.activity_my_album. It is non-null once bind
 * returns.
 */
public final class ActivityMyAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the camelCase id recycleView; ActivityMyVideoBinding uses recycle_view for its field
   * of the same name, so the two layouts are not interchangeable.
   */
  @NonNull
  public final RecyclerView recycleView;

  private ActivityMyAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the returned view is the layout root and not parent.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAlbumBinding bind(@NonNull View rootView) {
    // The lookup breaks out to the error below when a view is missing.
    int id;
    missingId: {
      id = R.id.recycleView;
      // Only children of rootView are searched, so a rootView that is itself the list, or any
      // non-ViewGroup, fails here.
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityMyAlbumBinding((LinearLayout) rootView, recycleView);
    }
    // The message names the id in package:id/recycleView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
