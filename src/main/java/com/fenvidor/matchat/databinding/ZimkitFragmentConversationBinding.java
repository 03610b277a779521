/*
 * Declares typed references to the conversation list screen: the reload button, the match and VIP
 * cards, the match scroller, the pull-to-refresh container, the message RecyclerView and its text
 * labels. Besides views, it carries two bindable variables, a View and a ZIMKitConversationVM.
 * Their setters are abstract, and their getters read protected fields. The static inflate and bind
 * overloads route to ViewDataBinding with R.layout.zimkit_fragment_conversation, supplying
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvidor.matchat.R;
import com.fenvidor.matchat.widget.MatchUserView;
import com.fenvidor.matchat.zego.components.conversation.viewmodel.ZIMKitConversationVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ZimkitFragmentConversationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReload;

  @NonNull
  public final CardView cvImMatch;

  @NonNull
  public final CardView cvImVip;

  @NonNull
  public final LinearLayout llImLayout;

  @NonNull
  public final MatchUserView nvMatchScroll;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvMatchNum;

  @NonNull
  public final TextView tvMatchTitle;

  @NonNull
  public final TextView tvMessageEmpty;

  @Bindable
  protected View mView;

  @Bindable
  protected ZIMKitConversationVM mVm;

  protected ZimkitFragmentConversationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnReload, CardView cvImMatch, CardView cvImVip,
      LinearLayout llImLayout, MatchUserView nvMatchScroll, SmartRefreshLayout refreshLayout,
      RecyclerView rvList, TextView tvMatchNum, TextView tvMatchTitle, TextView tvMessageEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReload = btnReload;
    this.cvImMatch = cvImMatch;
    this.cvImVip = cvImVip;
    this.llImLayout = llImLayout;
    this.nvMatchScroll = nvMatchScroll;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvMatchNum = tvMatchNum;
    this.tvMatchTitle = tvMatchTitle;
    this.tvMessageEmpty = tvMessageEmpty;
  }

  /**
   * Abstract, so storing the value and any rebind it triggers are up to the concrete binding.
   * getView only reads mView.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Follows the same pattern as setView, for the conversation view model read back by getVm.
   */
  public abstract void setVm(@Nullable ZIMKitConversationVM vm);

  @Nullable
  public ZIMKitConversationVM getVm() {
    return mVm;
  }

  @NonNull
  public static ZimkitFragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through with the default component. A null root with
    // attachToRoot false yields a detached tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZimkitFragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ZimkitFragmentConversationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zimkit_fragment_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static ZimkitFragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZimkitFragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the inflated tree is returned detached, without parent layout params.
    return (ZimkitFragmentConversationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zimkit_fragment_conversation, null, false, component);
  }

  public static ZimkitFragmentConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZimkitFragmentConversationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout. The cast assumes the library created this
    // type's binding for it.
    return (ZimkitFragmentConversationBinding)bind(component, view, R.layout.zimkit_fragment_conversation);
  }
}
