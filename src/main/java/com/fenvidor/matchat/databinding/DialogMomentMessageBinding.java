/*
 * Holds typed references to the ten child views of the dialog_moment_message layout, whose root is
 * a LinearLayout: an EditText, a ConstraintLayout, a RecyclerView, two ImageViews, three
 * TextViews, a LinearLayout and a plain View. Both inflate overloads create the hierarchy and hand
 * its root to bind, and bind can also be called on a view that already holds this layout. bind
 * resolves every child before the private constructor runs, so a constructed instance never holds
 * a null field; a missing child throws instead.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;

public final class DialogMomentMessageBinding implements ViewBinding {
  /**
   * The root itself is not public; callers reach it through getRoot, and it is typed LinearLayout
   * to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCommentContent;

  @NonNull
  public final ConstraintLayout inputFaceView;

  @NonNull
  public final ImageView ivCommentEmoji;

  @NonNull
  public final ImageView ivMomentClose;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvCommentNull;

  @NonNull
  public final TextView tvMomentComment;

  @NonNull
  public final TextView tvMomentCommentNum;

  @NonNull
  public final View viewTop;

  /**
   * Private, so instances come only from bind, which has already found every view passed here.
   */
  private DialogMomentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCommentContent, @NonNull ConstraintLayout inputFaceView,
      @NonNull ImageView ivCommentEmoji, @NonNull ImageView ivMomentClose,
      @NonNull LinearLayout llComment, @NonNull RecyclerView rvComment,
      @NonNull TextView tvCommentNull, @NonNull TextView tvMomentComment,
      @NonNull TextView tvMomentCommentNum, @NonNull View viewTop) {
    this.rootView = rootView;
    this.etCommentContent = etCommentContent;
    this.inputFaceView = inputFaceView;
    this.ivCommentEmoji = ivCommentEmoji;
    this.ivMomentClose = ivMomentClose;
    this.llComment = llComment;
    this.rvComment = rvComment;
    this.tvCommentNull = tvCommentNull;
    this.tvMomentComment = tvMomentComment;
    this.tvMomentCommentNum = tvMomentCommentNum;
    this.viewTop = viewTop;
  }

  /**
   * Returns the same view bind received, so adding it to a container places the bound children on
   * screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes are not resolved against any container, and
   * the view comes back unattached.
   */
  @NonNull
  public static DialogMomentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMomentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false builds layout parameters for parent without adding the
    // view; attaching here would make the inflater return parent instead of the root that bind
    // needs. When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_moment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; otherwise the cast at the constructor call throws
   * ClassCastException, and it does so only after all ten lookups have succeeded.
   */
  @NonNull
  public static DialogMomentMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // The lookup order decides which ID is reported: if both et_comment_content and view_top are
      // absent, only et_comment_content is named.
      id = R.id.et_comment_content;
      EditText etCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (etCommentContent == null) {
        break missingId;
      }

      id = R.id.input_face_view;
      ConstraintLayout inputFaceView = ViewBindings.findChildViewById(rootView, id);
      if (inputFaceView == null) {
        break missingId;
      }

      id = R.id.iv_comment_emoji;
      ImageView ivCommentEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentEmoji == null) {
        break missingId;
      }

      id = R.id.iv_moment_close;
      ImageView ivMomentClose = ViewBindings.findChildViewById(rootView, id);
      if (ivMomentClose == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_null;
      TextView tvCommentNull = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNull == null) {
        break missingId;
      }

      id = R.id.tv_moment_comment;
      TextView tvMomentComment = ViewBindings.findChildViewById(rootView, id);
      if (tvMomentComment == null) {
        break missingId;
      }

      id = R.id.tv_moment_comment_num;
      TextView tvMomentCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMomentCommentNum == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new DialogMomentMessageBinding((LinearLayout) rootView, etCommentContent,
          inputFaceView, ivCommentEmoji, ivMomentClose, llComment, rvComment, tvCommentNull,
          tvMomentComment, tvMomentCommentNum, viewTop);
    }
    // After the break, id still holds the ID of the failed lookup, and getResourceName turns it
    // into a package:type/entry name, for example one ending in id/view_top.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to catch it, and the missing
    // view is reported when bind runs rather than later through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
