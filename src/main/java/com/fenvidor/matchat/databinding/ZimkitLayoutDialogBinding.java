/*
 * Declares the public surface of the shared dialog layout: title, content, confirm and cancel
 * TextViews, two divider Views and the button row. It also holds two bindable variables, a View
 * and a BaseDialogModel, whose setters a subclass implements. The inflate and bind overloads all
 * resolve zimkit_layout_dialog, and the shorter ones supply DataBindingUtil's default component.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvidor.matchat.R;
import com.fenvidor.matchat.zego.common.model.BaseDialogModel;

public abstract class ZimkitLayoutDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogTitle;

  /**
   * line and lineV are typed only as View, so only generic View operations apply to them without a
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineV;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * Filled by the subclass's setView; getView returns null until that setter has run.
   */
  @Bindable
  protected View mView;

  @Bindable
  protected BaseDialogModel mModel;

  protected ZimkitLayoutDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogCancel, TextView dialogConfirm, TextView dialogContent, TextView dialogTitle,
      View line, View lineV, LinearLayout llBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.line = line;
    this.lineV = lineV;
    this.llBtn = llBtn;
  }

  /**
   * The subclass stores the view, and may schedule a rebind, for the layout's expressions.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Same contract as setView, applied to the dialog model that getModel returns.
   */
  public abstract void setModel(@Nullable BaseDialogModel model);

  @Nullable
  public BaseDialogModel getModel() {
    return mModel;
  }

  @NonNull
  public static ZimkitLayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the inflated dialog to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZimkitLayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding registered for zimkit_layout_dialog, cast to this type.
    return ViewDataBinding.<ZimkitLayoutDialogBinding>inflateInternal(inflater, R.layout.zimkit_layout_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ZimkitLayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZimkitLayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the dialog view is left detached.
    return ViewDataBinding.<ZimkitLayoutDialogBinding>inflateInternal(inflater, R.layout.zimkit_layout_dialog, null, false, component);
  }

  public static ZimkitLayoutDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZimkitLayoutDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from zimkit_layout_dialog; the cast assumes the binding
    // returned is of this type.
    return (ZimkitLayoutDialogBinding)bind(component, view, R.layout.zimkit_layout_dialog);
  }
}
