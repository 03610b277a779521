/*
 * Binds the chat screen layout's two text inputs, two checkboxes and message list to typed fields.
 * The inflate methods build the tree and pass it to bind. bind looks up the five required views in
 * order and constructs the binding only if every one is present, otherwise throwing with the
 * missing ID's name.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;

/**
 * Holds references only; reading the checkbox states or the entered text is left to whoever holds
 * the binding.
 */
public final class ActivityChatBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText content;

  @NonNull
  public final EditText etPushResourceId;

  @NonNull
  public final CheckBox hasReceipt;

  @NonNull
  public final CheckBox isCommand;

  @NonNull
  public final RecyclerView msgList;

  private ActivityChatBaseBinding(@NonNull LinearLayout rootView, @NonNull EditText content,
      @NonNull EditText etPushResourceId, @NonNull CheckBox hasReceipt, @NonNull CheckBox isCommand,
      @NonNull RecyclerView msgList) {
    this.rootView = rootView;
    this.content = content;
    this.etPushResourceId = etPushResourceId;
    this.hasReceipt = hasReceipt;
    this.isCommand = isCommand;
    this.msgList = msgList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout parameters apply to the root while attaching stays under
    // this method's control.
    View root = inflater.inflate(R.layout.activity_chat_base, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a failed one it names exactly the view that
      // was missing, for instance R.id.hasReceipt when that checkbox is absent.
      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.et_push_resource_id;
      EditText etPushResourceId = ViewBindings.findChildViewById(rootView, id);
      if (etPushResourceId == null) {
        break missingId;
      }

      id = R.id.hasReceipt;
      CheckBox hasReceipt = ViewBindings.findChildViewById(rootView, id);
      if (hasReceipt == null) {
        break missingId;
      }

      id = R.id.isCommand;
      CheckBox isCommand = ViewBindings.findChildViewById(rootView, id);
      if (isCommand == null) {
        break missingId;
      }

      id = R.id.msg_list;
      RecyclerView msgList = ViewBindings.findChildViewById(rootView, id);
      if (msgList == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the cast requires the layout's root
      // element to be a LinearLayout.
      return new ActivityChatBaseBinding((LinearLayout) rootView, content, etPushResourceId,
          hasReceipt, isCommand, msgList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
