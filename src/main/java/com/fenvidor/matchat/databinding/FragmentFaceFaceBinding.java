/*
 * Gives typed access to the views of the fragment_face_face layout: a LinearLayout root with 26
 * required children of many types, among them a SurfaceView, an SVGAImageView, two project
 * widgets, image and text views, and plain layouts. Callers inflate the layout through either
 * inflate method or hand an existing root to bind; both paths end in bind. bind looks up the
 * children one by one, in alphabetical order of their id names, and builds the object only when
 * all are present, so every public field of a built instance is non-null. On the first missing id
 * it throws instead, so later ids are not checked. The object itself holds no other state, and
 * getRoot returns the root.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;
import com.fenvidor.matchat.widget.NoPlayBtnVideoPrepareView;
import com.fenvidor.matchat.widget.StatusBarView;
import com.opensource.svgaplayer.SVGAImageView;

public final class FragmentFaceFaceBinding implements ViewBinding {
  /**
   * Filled by casting the root given to bind, so the layout's root must be a LinearLayout or bind
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFaceBg;

  @NonNull
  public final ImageView ivFaceClickTips;

  @NonNull
  public final ImageView ivFaceTips;

  @NonNull
  public final ImageView ivVideoTag;

  @NonNull
  public final LinearLayout llFaceTips;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llVideoError;

  @NonNull
  public final LinearLayout llVipLayout;

  @NonNull
  public final LinearLayout llVipVideo;

  /**
   * The field keeps the spelling of its id, R.id.mSurfaceView, as bind looks it up under that
   * name.
   */
  @NonNull
  public final SurfaceView mSurfaceView;

  /**
   * The declared type is a project widget, so the view with id prepare_view must be of that class
   * for the lookup's cast to succeed.
   */
  @NonNull
  public final NoPlayBtnVideoPrepareView prepareView;

  @NonNull
  public final RelativeLayout rlUserName;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final SVGAImageView svgaImage;

  @NonNull
  public final TextView tvCallHistory;

  @NonNull
  public final TextView tvFaceClickTips;

  @NonNull
  public final TextView tvFaceNext;

  @NonNull
  public final TextView tvFaceTips;

  @NonNull
  public final TextView tvFreeTime;

  @NonNull
  public final TextView tvUserAge;

  @NonNull
  public final TextView tvUserMoney;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipBuy;

  @NonNull
  public final TextView tvWalletValue;

  /**
   * Typed as plain View, so whatever view class carries v_vip_progress in the layout passes the
   * cast.
   */
  @NonNull
  public final View vVipProgress;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Takes the root and the 26 children in the same order bind finds them; it only stores them, and
   * bind is the sole caller, so all arrive non-null.
   */
  private FragmentFaceFaceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFaceBg,
      @NonNull ImageView ivFaceClickTips, @NonNull ImageView ivFaceTips,
      @NonNull ImageView ivVideoTag, @NonNull LinearLayout llFaceTips,
      @NonNull LinearLayout llMoney, @NonNull LinearLayout llVideoError,
      @NonNull LinearLayout llVipLayout, @NonNull LinearLayout llVipVideo,
      @NonNull SurfaceView mSurfaceView, @NonNull NoPlayBtnVideoPrepareView prepareView,
      @NonNull RelativeLayout rlUserName, @NonNull StatusBarView statusBar,
      @NonNull SVGAImageView svgaImage, @NonNull TextView tvCallHistory,
      @NonNull TextView tvFaceClickTips, @NonNull TextView tvFaceNext, @NonNull TextView tvFaceTips,
      @NonNull TextView tvFreeTime, @NonNull TextView tvUserAge, @NonNull TextView tvUserMoney,
      @NonNull TextView tvUserName, @NonNull TextView tvVipBuy, @NonNull TextView tvWalletValue,
      @NonNull View vVipProgress, @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.ivFaceBg = ivFaceBg;
    this.ivFaceClickTips = ivFaceClickTips;
    this.ivFaceTips = ivFaceTips;
    this.ivVideoTag = ivVideoTag;
    this.llFaceTips = llFaceTips;
    this.llMoney = llMoney;
    this.llVideoError = llVideoError;
    this.llVipLayout = llVipLayout;
    this.llVipVideo = llVipVideo;
    this.mSurfaceView = mSurfaceView;
    this.prepareView = prepareView;
    this.rlUserName = rlUserName;
    this.statusBar = statusBar;
    this.svgaImage = svgaImage;
    this.tvCallHistory = tvCallHistory;
    this.tvFaceClickTips = tvFaceClickTips;
    this.tvFaceNext = tvFaceNext;
    this.tvFaceTips = tvFaceTips;
    this.tvFreeTime = tvFreeTime;
    this.tvUserAge = tvUserAge;
    this.tvUserMoney = tvUserMoney;
    this.tvUserName = tvUserName;
    this.tvVipBuy = tvVipBuy;
    this.tvWalletValue = tvWalletValue;
    this.vVipProgress = vVipProgress;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaceFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_* attributes yield no layout
    // parameters until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaceFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout parameters of its type are built for the root; the adding
    // is done by hand below, and attachToParent true with a null parent would fail on addView.
    View root = inflater.inflate(R.layout.fragment_face_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaceFaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes its id to id before the lookup, so after a break id names the view that
    // failed and the code after the block can report it.
    missingId: {
      id = R.id.iv_face_bg;
      // The result is cast to the declared type, so a view found under this id but of another
      // class throws ClassCastException here instead of breaking out.
      ImageView ivFaceBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceBg == null) {
        break missingId;
      }

      id = R.id.iv_face_click_tips;
      ImageView ivFaceClickTips = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceClickTips == null) {
        break missingId;
      }

      id = R.id.iv_face_tips;
      ImageView ivFaceTips = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceTips == null) {
        break missingId;
      }

      id = R.id.iv_video_tag;
      ImageView ivVideoTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoTag == null) {
        break missingId;
      }

      id = R.id.ll_face_tips;
      LinearLayout llFaceTips = ViewBindings.findChildViewById(rootView, id);
      if (llFaceTips == null) {
        break missingId;
      }

      // If ll_money is missing while the five ids before it are present, the break leaves id at
      // R.id.ll_money and the later twenty ids are never looked up.
      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_video_error;
      LinearLayout llVideoError = ViewBindings.findChildViewById(rootView, id);
      if (llVideoError == null) {
        break missingId;
      }

      id = R.id.ll_vip_layout;
      LinearLayout llVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVipLayout == null) {
        break missingId;
      }

      id = R.id.ll_vip_video;
      LinearLayout llVipVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVipVideo == null) {
        break missingId;
      }

      id = R.id.mSurfaceView;
      SurfaceView mSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (mSurfaceView == null) {
        break missingId;
      }

      id = R.id.prepare_view;
      NoPlayBtnVideoPrepareView prepareView = ViewBindings.findChildViewById(rootView, id);
      if (prepareView == null) {
        break missingId;
      }

      id = R.id.rl_user_name;
      RelativeLayout rlUserName = ViewBindings.findChildViewById(rootView, id);
      if (rlUserName == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.svga_image;
      SVGAImageView svgaImage = ViewBindings.findChildViewById(rootView, id);
      if (svgaImage == null) {
        break missingId;
      }

      id = R.id.tv_call_history;
      TextView tvCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvCallHistory == null) {
        break missingId;
      }

      id = R.id.tv_face_click_tips;
      TextView tvFaceClickTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceClickTips == null) {
        break missingId;
      }

      id = R.id.tv_face_next;
      TextView tvFaceNext = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceNext == null) {
        break missingId;
      }

      id = R.id.tv_face_tips;
      TextView tvFaceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceTips == null) {
        break missingId;
      }

      id = R.id.tv_free_time;
      TextView tvFreeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTime == null) {
        break missingId;
      }

      id = R.id.tv_user_age;
      TextView tvUserAge = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAge == null) {
        break missingId;
      }

      id = R.id.tv_user_money;
      TextView tvUserMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMoney == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_vip_buy;
      TextView tvVipBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvVipBuy == null) {
        break missingId;
      }

      id = R.id.tv_wallet_value;
      TextView tvWalletValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletValue == null) {
        break missingId;
      }

      id = R.id.v_vip_progress;
      // Only a missing view stops binding here, since any view class fits the declared View type.
      View vVipProgress = ViewBindings.findChildViewById(rootView, id);
      if (vVipProgress == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned views; the argument order must match the
      // constructor's parameter list, as several parameters share a type and a swap would still
      // compile.
      return new FragmentFaceFaceBinding((LinearLayout) rootView, ivFaceBg, ivFaceClickTips,
          ivFaceTips, ivVideoTag, llFaceTips, llMoney, llVideoError, llVipLayout, llVipVideo,
          mSurfaceView, prepareView, rlUserName, statusBar, svgaImage, tvCallHistory,
          tvFaceClickTips, tvFaceNext, tvFaceTips, tvFreeTime, tvUserAge, tvUserMoney, tvUserName,
          tvVipBuy, tvWalletValue, vVipProgress, videoContainer);
    }
    // Continuing the ll_money case, getResourceName returns <package>:id/ll_money and the thrown
    // message is the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
