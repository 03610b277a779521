/*
 * Gives typed access to the twelve child views of the fragment_web layout, so callers use fields
 * instead of id lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind can also be called alone on a root obtained elsewhere. bind finds each required child by
 * id, and only when all are present does it pass them with the root to the private constructor. As
 * a result every public field is final and non-null for the binding's whole lifetime.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;

public final class FragmentWebBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as RelativeLayout because bind
   * casts the given root to that class before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout horizontalAdContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final LinearLayout llBaseLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Private, so bind is the only caller, and bind has already rejected any null lookup. The
   * constructor itself only stores references and checks nothing.
   */
  private FragmentWebBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout container,
      @NonNull FrameLayout horizontalAdContainer, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull ImageView ivTitle, @NonNull ImageView ivTitleRight,
      @NonNull RelativeLayout layoutTitle, @NonNull LinearLayout llBaseLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView tvShare, @NonNull TextView tvTitle,
      @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.container = container;
    this.horizontalAdContainer = horizontalAdContainer;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
    this.ivTitleRight = ivTitleRight;
    this.layoutTitle = layoutTitle;
    this.llBaseLayout = llBaseLayout;
    this.progressBar = progressBar;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.videoContainer = videoContainer;
  }

  /**
   * Returns the same view that was passed to bind. The covariant RelativeLayout return type spares
   * callers the cast that ViewBinding's View signature would need.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment. With no parent, the inflater has nothing from which
    // to build layout params for the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than the parent. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call below throws
    // NullPointerException. Adding here keeps root pointing at the layout itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so every break leaves id naming the view that was
    // not found. Lookups run top to bottom and stop at the first failure. For example, if both
    // iv_back and tv_title are absent, only iv_back is reported.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.horizontal_ad_container;
      FrameLayout horizontalAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (horizontalAdContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_title_right;
      ImageView ivTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRight == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.ll_base_layout;
      LinearLayout llBaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBaseLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null. If the given root is not a
      // RelativeLayout, this cast throws ClassCastException.
      return new FragmentWebBinding((RelativeLayout) rootView, container, horizontalAdContainer,
          ivBack, ivClose, ivTitle, ivTitleRight, layoutTitle, llBaseLayout, progressBar, tvShare,
          tvTitle, videoContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception
    // message shows the readable id name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
