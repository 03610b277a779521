/*
 * Gives typed access to the views of the fragment_conversation_list layout: a LinearLayout root
 * holding an ImageView and a nested LinearLayout. The inflate methods create the views and pass
 * the root to bind, which can also be called directly on a root inflated elsewhere. bind returns
 * an instance only when both children are found and otherwise throws naming the missing one.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;

public final class FragmentConversationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNotificationClose;

  @NonNull
  public final LinearLayout llNotificationTips;

  private FragmentConversationListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNotificationClose, @NonNull LinearLayout llNotificationTips) {
    this.rootView = rootView;
    this.ivNotificationClose = ivNotificationClose;
    this.llNotificationTips = llNotificationTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; adding to it happens below, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_conversation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id records the current lookup, so breaking out leaves it on the first missing view,
    // ImageView before LinearLayout.
    missingId: {
      id = R.id.iv_notification_close;
      ImageView ivNotificationClose = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationClose == null) {
        break missingId;
      }

      id = R.id.ll_notification_tips;
      LinearLayout llNotificationTips = ViewBindings.findChildViewById(rootView, id);
      if (llNotificationTips == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another root type throws ClassCastException even when
      // both children are found.
      return new FragmentConversationListBinding((LinearLayout) rootView, ivNotificationClose,
          llNotificationTips);
    }
    // A missing ll_notification_tips gives the fixed prefix followed by
    // <package>:id/ll_notification_tips; only the first missing id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
