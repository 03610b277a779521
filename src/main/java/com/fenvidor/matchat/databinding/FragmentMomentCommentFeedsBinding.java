/*
 * Wraps an inflated fragment_moment_comment_feeds tree and keeps typed references to the title,
 * back button, comment input, emoji button and comment row beside the LinearLayout root. Both
 * inflate overloads end in bind, which resolves the five ids in a fixed order and builds the
 * binding only when all five are found. A caller that already holds an inflated view can call bind
 * directly. The fields are final, so a binding stays tied to the views it was built from; a new
 * view tree needs a new binding.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;

/**
 * Holds the views of R.layout.fragment_moment_comment_feeds. The layout also holds the
 * R.id.recycler_view, R.id.refresh_layout and R.id.input_face_view that the feed code finds
 * by id. All fields are non-null once bind returns.
 */
public final class FragmentMomentCommentFeedsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText etCommentContent;

  @NonNull
  public final ImageView ivCommentEmoji;

  @NonNull
  public final LinearLayout llComment;

  private FragmentMomentCommentFeedsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle,
      @NonNull ImageView ivBack,
      @NonNull EditText etCommentContent,
      @NonNull ImageView ivCommentEmoji,
      @NonNull LinearLayout llComment) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.ivBack = ivBack;
    this.etCommentContent = etCommentContent;
    this.ivCommentEmoji = ivCommentEmoji;
    this.llComment = llComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentCommentFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; use the three-argument form
    // when the root's layout_ attributes must apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentCommentFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the returned view is the layout root and not parent.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_moment_comment_feeds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentCommentFeedsBinding bind(@NonNull View rootView) {
    // The lookup breaks out to the error below when a view is missing.
    int id;
    // The checks run in the order title, back, input, emoji, row, and stop at the first gap. When
    // both iv_back and ll_comment are missing, only iv_back is reported.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.et_comment_content;
      // etCommentContent is typed EditText, so the view at et_comment_content must be an EditText
      // or a subclass, or this assignment throws ClassCastException.
      EditText etCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (etCommentContent == null) {
        break missingId;
      }

      id = R.id.iv_comment_emoji;
      ImageView ivCommentEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentEmoji == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new FragmentMomentCommentFeedsBinding((LinearLayout) rootView, tvTitle, ivBack, etCommentContent, ivCommentEmoji, llComment);
    }
    // Control reaches this line only after a break; id is whichever lookup ran last, which is the
    // one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
