/*
 * Declares the public surface of the conversation delete panel: two TextViews, teCancel and
 * tvDelete, with no bindable variables. The inflate and bind overloads all resolve
 * zimkit_layout_conversation_delete. The shorter overloads pass DataBindingUtil's default
 * component to the deprecated ones, which do the real work.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.matchat.R;

public abstract class ZimkitLayoutConversationDeleteBinding extends ViewDataBinding {
  /**
   * Both views are final and set once by the constructor from the mapped bindings; callers attach
   * their own listeners to them.
   */
  @NonNull
  public final TextView teCancel;

  @NonNull
  public final TextView tvDelete;

  protected ZimkitLayoutConversationDeleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView teCancel, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teCancel = teCancel;
    this.tvDelete = tvDelete;
  }

  @NonNull
  public static ZimkitLayoutConversationDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated panel is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZimkitLayoutConversationDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it, cast to this
    // type.
    return ViewDataBinding.<ZimkitLayoutConversationDeleteBinding>inflateInternal(inflater, R.layout.zimkit_layout_conversation_delete, root, attachToRoot, component);
  }

  @NonNull
  public static ZimkitLayoutConversationDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZimkitLayoutConversationDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached.
    return ViewDataBinding.<ZimkitLayoutConversationDeleteBinding>inflateInternal(inflater, R.layout.zimkit_layout_conversation_delete, null, false, component);
  }

  public static ZimkitLayoutConversationDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZimkitLayoutConversationDeleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from zimkit_item_conversation_delete's layout,
    // zimkit_layout_conversation_delete; the cast assumes a binding of this type is returned.
    return (ZimkitLayoutConversationDeleteBinding)bind(component, view, R.layout.zimkit_layout_conversation_delete);
  }
}
