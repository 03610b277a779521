/*
 * Base data binding for the chat message screen. It exposes the message list, quick-send list,
 * input and voice-recording views, gift views (two images and two labels), a user-name label and a
 * purchase label. It also holds the refresh container, the view and view-model variables, and
 * static factories for zimkit_fragment_message. Every view reference is final and assigned once in
 * the constructor from views the subclass has already located. The setters are abstract, so how a
 * new view model is applied is up to the subclass.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvidor.matchat.R;
import com.fenvidor.matchat.zego.components.message.viewmodel.ZIMKitMessageVM;
import com.fenvidor.matchat.zego.components.message.widget.MessageRecyclerView;
import com.fenvidor.matchat.zego.components.message.widget.input.RecordAudioView;
import com.fenvidor.matchat.zego.components.message.widget.input.ZIMKitInputView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ZimkitFragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContain;

  @NonNull
  public final ZIMKitInputView inputView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivGiftBg;

  @NonNull
  public final RecordAudioView mRecordAudioView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlGift;

  @NonNull
  public final LinearLayout rvChatVip;

  @NonNull
  public final RecyclerView rvFastSend;

  @NonNull
  public final MessageRecyclerView rvMessage;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftTips;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipBuy;

  @Bindable
  protected View mView;

  @Bindable
  protected ZIMKitMessageVM mVm;

  /**
   * The parameter order must match the order in which the subclass passes its views. Swapping two
   * of the same type, such as the four TextViews, would still compile but wire the wrong views to
   * these fields.
   */
  protected ZimkitFragmentMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContain, ZIMKitInputView inputView,
      ImageView ivGift, ImageView ivGiftBg, RecordAudioView mRecordAudioView,
      SmartRefreshLayout refreshLayout, RelativeLayout rlGift, LinearLayout rvChatVip,
      RecyclerView rvFastSend, MessageRecyclerView rvMessage, TextView tvGiftName,
      TextView tvGiftTips, TextView tvUserName, TextView tvVipBuy) {
    // _localFieldCount sizes the base class's tracking of observable fields that the subclass
    // registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContain = clContain;
    this.inputView = inputView;
    this.ivGift = ivGift;
    this.ivGiftBg = ivGiftBg;
    this.mRecordAudioView = mRecordAudioView;
    this.refreshLayout = refreshLayout;
    this.rlGift = rlGift;
    this.rvChatVip = rvChatVip;
    this.rvFastSend = rvFastSend;
    this.rvMessage = rvMessage;
    this.tvGiftName = tvGiftName;
    this.tvGiftTips = tvGiftTips;
    this.tvUserName = tvUserName;
    this.tvVipBuy = tvVipBuy;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setVm(@Nullable ZIMKitMessageVM vm);

  @Nullable
  public ZIMKitMessageVM getVm() {
    return mVm;
  }

  @NonNull
  public static ZimkitFragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the default binding component; inflateInternal picks the concrete class
    // registered for zimkit_fragment_message.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZimkitFragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZimkitFragmentMessageBinding>inflateInternal(inflater, R.layout.zimkit_fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static ZimkitFragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZimkitFragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root is inflated detached, and attaching it is left to the caller.
    return ViewDataBinding.<ZimkitFragmentMessageBinding>inflateInternal(inflater, R.layout.zimkit_fragment_message, null, false, component);
  }

  public static ZimkitFragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZimkitFragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated tree; the result is cast, so the view must have been inflated from
    // zimkit_fragment_message.
    return (ZimkitFragmentMessageBinding)bind(component, view, R.layout.zimkit_fragment_message);
  }
}
