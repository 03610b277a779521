/*
 * Declares the public face of the emoji panel binding. It holds typed references to four of the
 * layout's views and the view and view-model variables. Static factories inflate or attach
 * zimkit_fragment_emoji and return a concrete subclass. The view references are assigned once in
 * the constructor. The variable setters are left abstract, so the subclass decides whether setting
 * them triggers a rebind.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvidor.matchat.R;
import com.fenvidor.matchat.zego.components.message.viewmodel.ZIMKitEmojiVM;

public abstract class ZimkitFragmentEmojiBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDeleteEmoji;

  @NonNull
  public final ConstraintLayout clEmoji;

  @NonNull
  public final RecyclerView rvEmoji;

  @NonNull
  public final TextView tvEmojiSend;

  @Bindable
  protected View mView;

  @Bindable
  protected ZIMKitEmojiVM mVm;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable fields it may track.
   */
  protected ZimkitFragmentEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDeleteEmoji, ConstraintLayout clEmoji, RecyclerView rvEmoji,
      TextView tvEmojiSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDeleteEmoji = clDeleteEmoji;
    this.clEmoji = clEmoji;
    this.rvEmoji = rvEmoji;
    this.tvEmojiSend = tvEmojiSend;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setVm(@Nullable ZIMKitEmojiVM vm);

  @Nullable
  public ZIMKitEmojiVM getVm() {
    return mVm;
  }

  @NonNull
  public static ZimkitFragmentEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; inflateInternal for this layout returns the concrete
    // class registered for it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZimkitFragmentEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZimkitFragmentEmojiBinding>inflateInternal(inflater, R.layout.zimkit_fragment_emoji, root, attachToRoot, component);
  }

  @NonNull
  public static ZimkitFragmentEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZimkitFragmentEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root is returned detached and the caller must add
    // it to a container.
    return ViewDataBinding.<ZimkitFragmentEmojiBinding>inflateInternal(inflater, R.layout.zimkit_fragment_emoji, null, false, component);
  }

  public static ZimkitFragmentEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZimkitFragmentEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view was inflated from
    // zimkit_fragment_emoji.
    return (ZimkitFragmentEmojiBinding)bind(component, view, R.layout.zimkit_fragment_emoji);
  }
}
