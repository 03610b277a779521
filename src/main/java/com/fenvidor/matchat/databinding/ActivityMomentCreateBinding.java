/*
 * Gives the moment-creation screen typed access to its views after inflation. Both inflate
 * overloads funnel into bind. bind looks up the ten required ids in a fixed order, throws on the
 * first one absent, and only then calls the private constructor, so a returned binding never holds
 * a partial set of views.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;

/**
 * Holds the views of R.layout.activity_moment_create: text, media strip, video tile, VIP-only
 * toggle and send. All are non-null once bind returns.
 */
public final class ActivityMomentCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEditContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivOnly;

  @NonNull
  public final TextView tvOnly;

  @NonNull
  public final LinearLayout llOnly;

  @NonNull
  public final ImageView ivVideo;

  /**
   * A RelativeLayout, unlike the LinearLayout root; bind checks for this class at rl_video_layout.
   */
  @NonNull
  public final RelativeLayout rlVideoLayout;

  /**
   * Bound to the id recycleView, written in camelCase in the layout, unlike the snake_case ids
   * around it.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvSend;

  /**
   * Arguments are positional; ivBack, ivMore, ivOnly and ivVideo share a type, so swapping two of
   * them still compiles.
   */
  private ActivityMomentCreateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etEditContent,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivMore,
      @NonNull ImageView ivOnly,
      @NonNull TextView tvOnly,
      @NonNull LinearLayout llOnly,
      @NonNull ImageView ivVideo,
      @NonNull RelativeLayout rlVideoLayout,
      @NonNull RecyclerView recycleView,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etEditContent = etEditContent;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivOnly = ivOnly;
    this.tvOnly = tvOnly;
    this.llOnly = llOnly;
    this.ivVideo = ivVideo;
    this.rlVideoLayout = rlVideoLayout;
    this.recycleView = recycleView;
    this.tvSend = tvSend;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, matching the cast done in
   * bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMomentCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes produce no LayoutParams, so sizes set on
    // the root tag are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the returned view is the layout root and not parent.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_moment_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMomentCreateBinding bind(@NonNull View rootView) {
    // The lookup breaks out to the error below when a view is missing.
    int id;
    // Lookups run through the children of rootView only; a rootView that is not a ViewGroup makes
    // the first lookup, et_edit_content, fail.
    missingId: {
      id = R.id.et_edit_content;
      // The generic result is cast to the local's type here, so a view of another class at the id
      // throws ClassCastException instead of reaching the missing-id error.
      EditText etEditContent = ViewBindings.findChildViewById(rootView, id);
      if (etEditContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_only;
      ImageView ivOnly = ViewBindings.findChildViewById(rootView, id);
      if (ivOnly == null) {
        break missingId;
      }

      id = R.id.tv_only;
      TextView tvOnly = ViewBindings.findChildViewById(rootView, id);
      if (tvOnly == null) {
        break missingId;
      }

      id = R.id.ll_only;
      LinearLayout llOnly = ViewBindings.findChildViewById(rootView, id);
      if (llOnly == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.rl_video_layout;
      RelativeLayout rlVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoLayout == null) {
        break missingId;
      }

      // The R.id name is recycleView itself, so getResourceName reports it as
      // package:id/recycleView when it is absent.
      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityMomentCreateBinding((LinearLayout) rootView, etEditContent, ivBack, ivMore, ivOnly, tvOnly, llOnly, ivVideo, rlVideoLayout, recycleView, tvSend);
    }
    // id still holds the failing lookup: if iv_only is missing, the message ends with id/iv_only
    // and the later ids are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
