/*
 * Declares the public surface of the system-message row: the tvMessage view, the bindable model,
 * and inflate and bind entry points that all resolve the zimkit_item_message_system layout.
 * setModel and all rebinding belong to a subclass such as ZimkitItemMessageSystemBindingImpl,
 * which keeps mModel updated.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.matchat.R;
import com.fenvidor.matchat.zego.components.message.model.SystemMessageModel;

public abstract class ZimkitItemMessageSystemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessage;

  /**
   * Written by the subclass's setModel; getModel returns null until a model has been set.
   */
  @Bindable
  protected SystemMessageModel mModel;

  protected ZimkitItemMessageSystemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
  }

  public abstract void setModel(@Nullable SystemMessageModel model);

  @Nullable
  public SystemMessageModel getModel() {
    return mModel;
  }

  @NonNull
  public static ZimkitItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZimkitItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ZimkitItemMessageSystemBinding>inflateInternal(inflater, R.layout.zimkit_item_message_system, root, attachToRoot, component);
  }

  @NonNull
  public static ZimkitItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZimkitItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated detached and without a container's layout parameters.
    return ViewDataBinding.<ZimkitItemMessageSystemBinding>inflateInternal(inflater, R.layout.zimkit_item_message_system, null, false, component);
  }

  public static ZimkitItemMessageSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZimkitItemMessageSystemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from zimkit_item_message_system. The cast assumes the
    // binding returned for that layout is of this type.
    return (ZimkitItemMessageSystemBinding)bind(component, view, R.layout.zimkit_item_message_system);
  }
}
