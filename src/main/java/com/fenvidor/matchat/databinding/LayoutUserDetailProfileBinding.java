/*
 * Gives typed access to R.layout.layout_user_detail_profile: a RelativeLayout holding three
 * FlexBoxLayouts, a LinearLayout, three RecyclerViews and five TextViews. Callers either go
 * through inflate, which creates the tree and calls bind, or call bind on an existing tree. bind
 * resolves twelve ids in a fixed order and builds the instance only after all of them resolve. The
 * fields are final and public, so holders read the views directly without further findViewById
 * calls, and the binding keeps no other state.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;
import com.fenvidor.matchat.widget.FlexBoxLayout;

public final class LayoutUserDetailProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlexBoxLayout fblAboutMe;

  @NonNull
  public final FlexBoxLayout fblAboutMe2;

  @NonNull
  public final FlexBoxLayout fblAboutTag;

  @NonNull
  public final LinearLayout rlUserSign;

  @NonNull
  public final TextView rvGiftTitle;

  @NonNull
  public final RecyclerView rvPrivateSpace;

  @NonNull
  public final RecyclerView rvUserGift;

  @NonNull
  public final RecyclerView rvUserVideo;

  @NonNull
  public final TextView tvAboutTag;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvPrivateSpace;

  @NonNull
  public final TextView tvUserSign;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private LayoutUserDetailProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexBoxLayout fblAboutMe, @NonNull FlexBoxLayout fblAboutMe2,
      @NonNull FlexBoxLayout fblAboutTag, @NonNull LinearLayout rlUserSign,
      @NonNull TextView rvGiftTitle, @NonNull RecyclerView rvPrivateSpace,
      @NonNull RecyclerView rvUserGift, @NonNull RecyclerView rvUserVideo,
      @NonNull TextView tvAboutTag, @NonNull TextView tvAlbum, @NonNull TextView tvPrivateSpace,
      @NonNull TextView tvUserSign) {
    this.rootView = rootView;
    this.fblAboutMe = fblAboutMe;
    this.fblAboutMe2 = fblAboutMe2;
    this.fblAboutTag = fblAboutTag;
    this.rlUserSign = rlUserSign;
    this.rvGiftTitle = rvGiftTitle;
    this.rvPrivateSpace = rvPrivateSpace;
    this.rvUserGift = rvUserGift;
    this.rvUserVideo = rvUserVideo;
    this.tvAboutTag = tvAboutTag;
    this.tvAlbum = tvAlbum;
    this.tvPrivateSpace = tvPrivateSpace;
    this.tvUserSign = tvUserSign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserDetailProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserDetailProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the parent only contributes layout params. Attachment
    // happens in the next step, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_user_detail_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserDetailProfileBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the first missing one can be reported.
    int id;
    missingId: {
      // Lookups run in the order of the fields. If tv_album is absent, the first nine lookups
      // succeed, id is left as R.id.tv_album, and the break skips the remaining lookups straight
      // to the throw.
      id = R.id.fbl_about_me;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this id but of a different class would throw ClassCastException here rather than
      // the missing-view exception.
      FlexBoxLayout fblAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (fblAboutMe == null) {
        break missingId;
      }

      id = R.id.fbl_about_me2;
      FlexBoxLayout fblAboutMe2 = ViewBindings.findChildViewById(rootView, id);
      if (fblAboutMe2 == null) {
        break missingId;
      }

      id = R.id.fbl_about_tag;
      FlexBoxLayout fblAboutTag = ViewBindings.findChildViewById(rootView, id);
      if (fblAboutTag == null) {
        break missingId;
      }

      id = R.id.rl_user_sign;
      LinearLayout rlUserSign = ViewBindings.findChildViewById(rootView, id);
      if (rlUserSign == null) {
        break missingId;
      }

      id = R.id.rv_gift_title;
      TextView rvGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftTitle == null) {
        break missingId;
      }

      id = R.id.rv_private_space;
      RecyclerView rvPrivateSpace = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivateSpace == null) {
        break missingId;
      }

      id = R.id.rv_user_gift;
      RecyclerView rvUserGift = ViewBindings.findChildViewById(rootView, id);
      if (rvUserGift == null) {
        break missingId;
      }

      id = R.id.rv_user_video;
      RecyclerView rvUserVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvUserVideo == null) {
        break missingId;
      }

      id = R.id.tv_about_tag;
      TextView tvAboutTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutTag == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_private_space;
      TextView tvPrivateSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateSpace == null) {
        break missingId;
      }

      id = R.id.tv_user_sign;
      TextView tvUserSign = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSign == null) {
        break missingId;
      }

      // The root is cast only after all twelve children resolve, so a root of the wrong class
      // shows up as ClassCastException even when every child is present.
      return new LayoutUserDetailProfileBinding((RelativeLayout) rootView, fblAboutMe, fblAboutMe2,
          fblAboutTag, rlUserSign, rvGiftTitle, rvPrivateSpace, rvUserGift, rvUserVideo,
          tvAboutTag, tvAlbum, tvPrivateSpace, tvUserSign);
    }
    // getResourceName gives the package-qualified name for the message, e.g.
    // "com.fenvidor.matchat:id/tv_album".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
