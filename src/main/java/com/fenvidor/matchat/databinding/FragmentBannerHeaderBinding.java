/*
 * Wraps the fragment_banner_header layout in typed fields. Under a LinearLayout root it holds an
 * AspectFrameLayout and a Banner, and the root itself fills homeBannerLayout. Both inflate methods
 * end in bind. bind checks the two children in order, then casts the root, and builds the binding
 * only when both children were found.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;
import com.fenvidor.matchat.widget.AspectFrameLayout;
import com.youth.banner.Banner;

public final class FragmentBannerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AspectFrameLayout aflBanner;

  @NonNull
  public final Banner banner;

  /**
   * This field is the same object as rootView, since bind assigns the root to it.
   */
  @NonNull
  public final LinearLayout homeBannerLayout;

  private FragmentBannerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AspectFrameLayout aflBanner, @NonNull Banner banner,
      @NonNull LinearLayout homeBannerLayout) {
    this.rootView = rootView;
    this.aflBanner = aflBanner;
    this.banner = banner;
    this.homeBannerLayout = homeBannerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root with no parent and no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only after inflating, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_banner_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannerHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // afl_banner is checked before banner, so if both were missing the error would name
      // afl_banner.
      id = R.id.afl_banner;
      AspectFrameLayout aflBanner = ViewBindings.findChildViewById(rootView, id);
      if (aflBanner == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The root view itself fills this field rather than a child lookup. This cast runs only
      // after both children are found, so a missing child is reported before a root of the wrong
      // class would throw.
      LinearLayout homeBannerLayout = (LinearLayout) rootView;

      return new FragmentBannerHeaderBinding((LinearLayout) rootView, aflBanner, banner,
          homeBannerLayout);
    }
    // The failing id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
