/*
 * Typed view binding for the call_layout_inroom_chat layout, whose root is a RelativeLayout. It
 * exposes the chat list, the message input, the title text, a down arrow image, two divider views,
 * and an inner ConstraintLayout. bind resolves each of these by ID. inflate produces the tree and
 * delegates to bind, which either returns a binding with all seven children set or throws a
 * NullPointerException naming the first absent ID.
 */
package com.zegocloud.uikit.prebuilt.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zegocloud.uikit.components.chat.ZegoInRoomChatView;
import com.zegocloud.uikit.components.message.ZegoInRoomMessageInput;
import com.zegocloud.uikit.prebuilt.call.R;

public final class CallLayoutInroomChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View chatSplitLine;

  @NonNull
  public final ImageView inroomChatDown;

  @NonNull
  public final ZegoInRoomMessageInput inroomChatInput;

  @NonNull
  public final ConstraintLayout inroomChatLayout;

  @NonNull
  public final TextView inroomChatTitle;

  @NonNull
  public final ZegoInRoomChatView inroomChatView;

  @NonNull
  public final View titleSplitLine;

  private CallLayoutInroomChatBinding(@NonNull RelativeLayout rootView,
      @NonNull View chatSplitLine, @NonNull ImageView inroomChatDown,
      @NonNull ZegoInRoomMessageInput inroomChatInput,
      @NonNull ConstraintLayout inroomChatLayout, @NonNull TextView inroomChatTitle,
      @NonNull ZegoInRoomChatView inroomChatView, @NonNull View titleSplitLine) {
    this.rootView = rootView;
    this.chatSplitLine = chatSplitLine;
    this.inroomChatDown = inroomChatDown;
    this.inroomChatInput = inroomChatInput;
    this.inroomChatLayout = inroomChatLayout;
    this.inroomChatTitle = inroomChatTitle;
    this.inroomChatView = inroomChatView;
    this.titleSplitLine = titleSplitLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallLayoutInroomChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallLayoutInroomChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the RelativeLayout returned is the one bind casts;
    // attachment, when asked for, happens only on the next lines.
    View root = inflater.inflate(R.layout.call_layout_inroom_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallLayoutInroomChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The block tries seven IDs in order. A break leaves id at the failing ID, and the code after
    // the block turns it into the error message.
    missingId: {
      id = R.id.chat_split_line;
      // This variable is typed as plain View, so a view of any class with this ID is accepted.
      // Only the more specifically typed lookups below can fail with ClassCastException.
      View chatSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (chatSplitLine == null) {
        break missingId;
      }

      id = R.id.inroom_chat_down;
      ImageView inroomChatDown = ViewBindings.findChildViewById(rootView, id);
      if (inroomChatDown == null) {
        break missingId;
      }

      id = R.id.inroom_chat_input;
      ZegoInRoomMessageInput inroomChatInput = ViewBindings.findChildViewById(rootView, id);
      if (inroomChatInput == null) {
        break missingId;
      }

      id = R.id.inroom_chat_layout;
      // inroomChatLayout is a child found by ID, not the root. The root here is a RelativeLayout
      // and is reached only through getRoot().
      ConstraintLayout inroomChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (inroomChatLayout == null) {
        break missingId;
      }

      id = R.id.inroom_chat_title;
      TextView inroomChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (inroomChatTitle == null) {
        break missingId;
      }

      id = R.id.inroom_chat_view;
      ZegoInRoomChatView inroomChatView = ViewBindings.findChildViewById(rootView, id);
      if (inroomChatView == null) {
        break missingId;
      }

      id = R.id.title_split_line;
      View titleSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (titleSplitLine == null) {
        break missingId;
      }

      // A layout whose root is another type throws ClassCastException here, even when every child
      // was found.
      return new CallLayoutInroomChatBinding((RelativeLayout) rootView, chatSplitLine,
          inroomChatDown, inroomChatInput, inroomChatLayout, inroomChatTitle, inroomChatView,
          titleSplitLine);
    }
    // Example: if only title_split_line is missing, the six earlier lookups succeed, id is
    // R.id.title_split_line, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
