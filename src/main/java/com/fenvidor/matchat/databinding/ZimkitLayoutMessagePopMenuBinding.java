/*
 * Gives typed access to the two views of the message pop-up menu layout. inflate always inflates
 * without attaching, then adds the root to the parent itself when asked. bind finds the
 * RecyclerView by id and uses the root FrameLayout itself as menuContentLayout.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;

public final class ZimkitLayoutMessagePopMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView chatPopMenuContentView;

  @NonNull
  public final FrameLayout menuContentLayout;

  private ZimkitLayoutMessagePopMenuBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView chatPopMenuContentView, @NonNull FrameLayout menuContentLayout) {
    this.rootView = rootView;
    this.chatPopMenuContentView = chatPopMenuContentView;
    this.menuContentLayout = menuContentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZimkitLayoutMessagePopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZimkitLayoutMessagePopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the layout root the returned view, so bind receives
    // the FrameLayout; attachToParent true needs a non-null parent, because addView is then called
    // on it.
    View root = inflater.inflate(R.layout.zimkit_layout_message_pop_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZimkitLayoutMessagePopMenuBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a missing view break out to one shared error path that names the id.
    missingId: {
      id = R.id.chat_pop_menu_content_view;
      RecyclerView chatPopMenuContentView = ViewBindings.findChildViewById(rootView, id);
      if (chatPopMenuContentView == null) {
        break missingId;
      }

      // The root is the menu content layout itself, so getRoot() and menuContentLayout return the
      // same FrameLayout; a root of any other type fails this cast.
      FrameLayout menuContentLayout = (FrameLayout) rootView;

      return new ZimkitLayoutMessagePopMenuBinding((FrameLayout) rootView,
          chatPopMenuContentView, menuContentLayout);
    }
    // Turns the missing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
