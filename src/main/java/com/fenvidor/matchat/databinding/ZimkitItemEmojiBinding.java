/*
 * Abstract data-binding base for one emoji cell: a single TextView plus two @Bindable variables,
 * an emoji item model and a View. Subclasses supply the setters and the binding logic. Every
 * inflate and bind method resolves the zimkit_item_emoji layout through ViewDataBinding, which
 * returns the implementation generated for it. The non-deprecated overloads pass DataBindingUtil's
 * default component.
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
import com.fenvidor.matchat.zego.components.message.model.ZIMKitEmojiItemModel;

public abstract class ZimkitItemEmojiBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvEmoji;

  @Bindable
  protected ZIMKitEmojiItemModel mModel;

  @Bindable
  protected View mView;

  /**
   * _localFieldCount is the number of observables the subclass registers.
   */
  protected ZimkitItemEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEmoji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmoji = tvEmoji;
  }

  public abstract void setModel(@Nullable ZIMKitEmojiItemModel model);

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @Nullable
  public ZIMKitEmojiItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static ZimkitItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and delegates to the deprecated four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZimkitItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the emoji layout, attaches it when asked and returns the binding
    // made for its root.
    return ViewDataBinding.<ZimkitItemEmojiBinding>inflateInternal(inflater, R.layout.zimkit_item_emoji, parent, attachToParent, component);
  }

  @NonNull
  public static ZimkitItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZimkitItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller places the root later.
    return ViewDataBinding.<ZimkitItemEmojiBinding>inflateInternal(inflater, R.layout.zimkit_item_emoji, null, false, component);
  }

  public static ZimkitItemEmojiBinding bind(@NonNull View view) {
    // Wraps an already inflated emoji view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZimkitItemEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type.
    return (ZimkitItemEmojiBinding)bind(component, view, R.layout.zimkit_item_emoji);
  }
}
