/*
 * Wraps the fragment_user_detail_profile layout, whose RelativeLayout root holds flex-box rows,
 * text labels and three RecyclerViews. The inflate methods create the tree without attaching it,
 * add it to the parent if asked, then call bind. bind looks up each child in field order and
 * builds the binding only if all are present. Otherwise it throws a NullPointerException naming
 * the first absent id.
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

public final class FragmentUserDetailProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlexBoxLayout fblAboutMe;

  @NonNull
  public final FlexBoxLayout fblAboutMe2;

  @NonNull
  public final FlexBoxLayout fblAboutTag;

  /**
   * Typed as LinearLayout, so the view with id rl_user_sign must be a LinearLayout or the lookup's
   * implicit cast fails.
   */
  @NonNull
  public final LinearLayout rlUserSign;

  /**
   * Typed as TextView, so the view with id rv_gift_title must be a TextView.
   */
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
   * Private, so every instance comes from bind after all twelve lookups returned non-null.
   */
  private FragmentUserDetailProfileBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentUserDetailProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDetailProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent; addView
    // below attaches it when requested. A null parent with attachToParent true throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_user_detail_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDetailProfileBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block and is reported by its resource name.
    int id;
    // id tracks the lookup in progress. If fbl_about_me2 is missing, fbl_about_me passes, the
    // second check breaks, and the message names R.id.fbl_about_me2.
    missingId: {
      id = R.id.fbl_about_me;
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

      // The root cast throws a ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentUserDetailProfileBinding((RelativeLayout) rootView, fblAboutMe,
          fblAboutMe2, fblAboutTag, rlUserSign, rvGiftTitle, rvPrivateSpace, rvUserGift, rvUserVideo,
          tvAboutTag, tvAlbum, tvPrivateSpace, tvUserSign);
    }
    // Reached only via a break, and only the first missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
