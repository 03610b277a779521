/*
 * Wraps the view tree inflated from R.layout.fragment_match and exposes its views as final fields,
 * so callers reach them without repeated id lookups. Callers either pass an already inflated root
 * to bind or call one of the inflate overloads, which inflate the layout and then hand the root to
 * bind. bind looks up every required id under the root in a fixed order and stops at the first
 * absent one, throwing with that id's resource name. Only when all views are found does it call
 * the private constructor. The resulting object holds nothing but these view references, and
 * getRoot returns the RelativeLayout root.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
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
import com.fenvidor.matchat.widget.GuideUserView;
import com.fenvidor.matchat.widget.NoPlayBtnVideoPrepareView;
import com.fenvidor.matchat.widget.StatusBarView;
import com.google.android.material.imageview.ShapeableImageView;

import xyz.doikki.videoplayer.player.VideoView;

public final class FragmentMatchBinding implements ViewBinding {
  /**
   * The top view of the bound tree, returned by getRoot; bind casts the passed root to
   * RelativeLayout, so a layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icMatchLogo;

  @NonNull
  public final LinearLayout llMatchScroll;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final VideoView lvvMatchVideo;

  @NonNull
  public final GuideUserView nvMatchScroll;

  @NonNull
  public final NoPlayBtnVideoPrepareView prepareView;

  @NonNull
  public final RelativeLayout rlMatchBgIng;

  /**
   * Refers to the same object as rootView: bind takes it from the root itself rather than from an
   * id lookup, so it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout rlMatchLayout;

  @NonNull
  public final RelativeLayout rlMatchUser1;

  @NonNull
  public final RelativeLayout rlMatchUser2;

  @NonNull
  public final RelativeLayout rlMatchUser3;

  @NonNull
  public final RelativeLayout rlMatchUser4;

  @NonNull
  public final RelativeLayout rlMatchVideo;

  @NonNull
  public final FrameLayout rlMatchVideoLayout;

  @NonNull
  public final ShapeableImageView sivMatchUser1;

  @NonNull
  public final ShapeableImageView sivMatchUser2;

  @NonNull
  public final ShapeableImageView sivMatchUser3;

  @NonNull
  public final ShapeableImageView sivMatchUser4;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView tvCallHistory;

  @NonNull
  public final TextView tvMatchVideo;

  @NonNull
  public final TextView tvMatchVideoBg;

  @NonNull
  public final TextView tvMatchVoice;

  @NonNull
  public final TextView tvWalletValue;

  /**
   * Private, so instances come only from bind, which calls it after every required view was found;
   * each argument is stored unchanged.
   */
  private FragmentMatchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icMatchLogo,
      @NonNull LinearLayout llMatchScroll, @NonNull LinearLayout llMoney,
      @NonNull VideoView lvvMatchVideo, @NonNull GuideUserView nvMatchScroll,
      @NonNull NoPlayBtnVideoPrepareView prepareView, @NonNull RelativeLayout rlMatchBgIng,
      @NonNull RelativeLayout rlMatchLayout, @NonNull RelativeLayout rlMatchUser1,
      @NonNull RelativeLayout rlMatchUser2, @NonNull RelativeLayout rlMatchUser3,
      @NonNull RelativeLayout rlMatchUser4, @NonNull RelativeLayout rlMatchVideo,
      @NonNull FrameLayout rlMatchVideoLayout, @NonNull ShapeableImageView sivMatchUser1,
      @NonNull ShapeableImageView sivMatchUser2, @NonNull ShapeableImageView sivMatchUser3,
      @NonNull ShapeableImageView sivMatchUser4, @NonNull StatusBarView statusBar,
      @NonNull TextView tvCallHistory, @NonNull TextView tvMatchVideo,
      @NonNull TextView tvMatchVideoBg, @NonNull TextView tvMatchVoice,
      @NonNull TextView tvWalletValue) {
    this.rootView = rootView;
    this.icMatchLogo = icMatchLogo;
    this.llMatchScroll = llMatchScroll;
    this.llMoney = llMoney;
    this.lvvMatchVideo = lvvMatchVideo;
    this.nvMatchScroll = nvMatchScroll;
    this.prepareView = prepareView;
    this.rlMatchBgIng = rlMatchBgIng;
    this.rlMatchLayout = rlMatchLayout;
    this.rlMatchUser1 = rlMatchUser1;
    this.rlMatchUser2 = rlMatchUser2;
    this.rlMatchUser3 = rlMatchUser3;
    this.rlMatchUser4 = rlMatchUser4;
    this.rlMatchVideo = rlMatchVideo;
    this.rlMatchVideoLayout = rlMatchVideoLayout;
    this.sivMatchUser1 = sivMatchUser1;
    this.sivMatchUser2 = sivMatchUser2;
    this.sivMatchUser3 = sivMatchUser3;
    this.sivMatchUser4 = sivMatchUser4;
    this.statusBar = statusBar;
    this.tvCallHistory = tvCallHistory;
    this.tvMatchVideo = tvMatchVideo;
    this.tvMatchVideoBg = tvMatchVideoBg;
    this.tvMatchVoice = tvMatchVoice;
    this.tvWalletValue = tvWalletValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; with no container the inflater has nothing to
    // build the root's LayoutParams from, so its layout_ attributes take effect only once the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams that fit it, but attachToRoot is false so
    // inflate returns the layout root itself rather than the parent, and attaching is then done by
    // hand; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned object wraps the same root that is now a
    // child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMatchBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found and the
    // message below can name it.
    int id;
    // Every failed lookup breaks out of this labelled block to the throw after it; reaching the
    // return inside means all views were found. Lookups run in field order, so if ll_money and
    // tv_wallet_value are both absent, only ll_money is reported.
    missingId: {
      id = R.id.ic_match_logo;
      // The found view is cast to the declared type on assignment, so a view with the right id but
      // another class raises ClassCastException instead of the missing-id error.
      ImageView icMatchLogo = ViewBindings.findChildViewById(rootView, id);
      if (icMatchLogo == null) {
        break missingId;
      }

      id = R.id.ll_match_scroll;
      LinearLayout llMatchScroll = ViewBindings.findChildViewById(rootView, id);
      if (llMatchScroll == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.lvv_match_video;
      VideoView lvvMatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (lvvMatchVideo == null) {
        break missingId;
      }

      id = R.id.nv_match_scroll;
      GuideUserView nvMatchScroll = ViewBindings.findChildViewById(rootView, id);
      if (nvMatchScroll == null) {
        break missingId;
      }

      id = R.id.prepare_view;
      NoPlayBtnVideoPrepareView prepareView = ViewBindings.findChildViewById(rootView, id);
      if (prepareView == null) {
        break missingId;
      }

      id = R.id.rl_match_bg_ing;
      RelativeLayout rlMatchBgIng = ViewBindings.findChildViewById(rootView, id);
      if (rlMatchBgIng == null) {
        break missingId;
      }

      // The root needs no lookup and no null check since it is the view passed in; id is not
      // updated here, so a failure is never reported against this entry.
      RelativeLayout rlMatchLayout = (RelativeLayout) rootView;

      id = R.id.rl_match_user1;
      RelativeLayout rlMatchUser1 = ViewBindings.findChildViewById(rootView, id);
      if (rlMatchUser1 == null) {
        break missingId;
      }

      id = R.id.rl_match_user2;
      RelativeLayout rlMatchUser2 = ViewBindings.findChildViewById(rootView, id);
      if (rlMatchUser2 == null) {
        break missingId;
      }

      id = R.id.rl_match_user3;
      RelativeLayout rlMatchUser3 = ViewBindings.findChildViewById(rootView, id);
      if (rlMatchUser3 == null) {
        break missingId;
      }

      id = R.id.rl_match_user4;
      RelativeLayout rlMatchUser4 = ViewBindings.findChildViewById(rootView, id);
      if (rlMatchUser4 == null) {
        break missingId;
      }

      id = R.id.rl_match_video;
      RelativeLayout rlMatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlMatchVideo == null) {
        break missingId;
      }

      id = R.id.rl_match_video_layout;
      FrameLayout rlMatchVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMatchVideoLayout == null) {
        break missingId;
      }

      id = R.id.siv_match_user1;
      ShapeableImageView sivMatchUser1 = ViewBindings.findChildViewById(rootView, id);
      if (sivMatchUser1 == null) {
        break missingId;
      }

      id = R.id.siv_match_user2;
      ShapeableImageView sivMatchUser2 = ViewBindings.findChildViewById(rootView, id);
      if (sivMatchUser2 == null) {
        break missingId;
      }

      id = R.id.siv_match_user3;
      ShapeableImageView sivMatchUser3 = ViewBindings.findChildViewById(rootView, id);
      if (sivMatchUser3 == null) {
        break missingId;
      }

      id = R.id.siv_match_user4;
      ShapeableImageView sivMatchUser4 = ViewBindings.findChildViewById(rootView, id);
      if (sivMatchUser4 == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_call_history;
      TextView tvCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvCallHistory == null) {
        break missingId;
      }

      id = R.id.tv_match_video;
      TextView tvMatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchVideo == null) {
        break missingId;
      }

      id = R.id.tv_match_video_bg;
      TextView tvMatchVideoBg = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchVideoBg == null) {
        break missingId;
      }

      id = R.id.tv_match_voice;
      TextView tvMatchVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchVoice == null) {
        break missingId;
      }

      id = R.id.tv_wallet_value;
      TextView tvWalletValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletValue == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many share a type, such as the
      // four RelativeLayout user slots, so a swap would still compile and bind the wrong view to a
      // field.
      return new FragmentMatchBinding((RelativeLayout) rootView, icMatchLogo, llMatchScroll,
          llMoney, lvvMatchVideo, nvMatchScroll, prepareView, rlMatchBgIng, rlMatchLayout,
          rlMatchUser1, rlMatchUser2, rlMatchUser3, rlMatchUser4, rlMatchVideo, rlMatchVideoLayout,
          sivMatchUser1, sivMatchUser2, sivMatchUser3, sivMatchUser4, statusBar, tvCallHistory,
          tvMatchVideo, tvMatchVideoBg, tvMatchVoice, tvWalletValue);
    }
    // getResourceName yields package:type/entry, for example "com.fenvidor.matchat:id/ll_money",
    // so the message shows which layout id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup surfaces as an unchecked exception, so no caller can go on with a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
