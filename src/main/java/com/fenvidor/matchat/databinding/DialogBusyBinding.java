/*
 * Gives typed, non-null references to the views of the dialog_busy layout: a LinearLayout root
 * holding two user slots, each with an avatar, a name label, a RelativeLayout container and an
 * SVGAImageView, plus a dialog title and a close image. Both inflate overloads end in bind, so
 * every path runs the same lookup of each child by id and fails fast when one is absent. Callers
 * may also pass an already inflated tree straight to bind. Each field is final and set once by the
 * private constructor, so a binding never changes after it is built.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class DialogBusyBinding implements ViewBinding {
  /**
   * The root of the tree; getRoot returns it, and bind casts the view it receives to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivUserAvatar;

  @NonNull
  public final ShapeableImageView ivUserAvatar2;

  @NonNull
  public final LinearLayout llUserLayout;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final RelativeLayout rlUser2;

  /**
   * svgaUserCall and svgaUserCall2 are SVGAImageView players from the svgaplayer library, one per
   * user slot, so callers can drive an animation per slot independently.
   */
  @NonNull
  public final SVGAImageView svgaUserCall;

  @NonNull
  public final SVGAImageView svgaUserCall2;

  /**
   * Declared as an ImageView despite the tv prefix, so callers set a drawable or a click listener
   * on it, not text.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserName2;

  /**
   * Private, so bind is the only way to get an instance; bind calls it only after all eleven child
   * lookups succeed, which is what keeps every field non-null.
   */
  private DialogBusyBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivUserAvatar, @NonNull ShapeableImageView ivUserAvatar2,
      @NonNull LinearLayout llUserLayout, @NonNull RelativeLayout rlUser,
      @NonNull RelativeLayout rlUser2, @NonNull SVGAImageView svgaUserCall,
      @NonNull SVGAImageView svgaUserCall2, @NonNull ImageView tvClose,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvUserName, @NonNull TextView tvUserName2) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserAvatar2 = ivUserAvatar2;
    this.llUserLayout = llUserLayout;
    this.rlUser = rlUser;
    this.rlUser2 = rlUser2;
    this.svgaUserCall = svgaUserCall;
    this.svgaUserCall2 = svgaUserCall2;
    this.tvClose = tvClose;
    this.tvDialogTitle = tvDialogTitle;
    this.tvUserName = tvUserName;
    this.tvUserName2 = tvUserName2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBusyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root tag have no container to resolve
    // against; this suits content handed directly to a dialog window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBusyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so root is the layout itself and
    // not the parent. A non-null parent still lets the inflater build matching LayoutParams. If
    // attachToParent is true while parent is null, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_busy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBusyBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after an early break it names the view that was not
    // found.
    int id;
    // Each break leaves this labeled block and skips the constructor; the block ends in a return,
    // so reaching the code after it means a lookup failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only that first missing id
      // is reported even if later ones are absent too.
      id = R.id.iv_user_avatar;
      ShapeableImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar2;
      ShapeableImageView ivUserAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar2 == null) {
        break missingId;
      }

      id = R.id.ll_user_layout;
      LinearLayout llUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (llUserLayout == null) {
        break missingId;
      }

      id = R.id.rl_user;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.rl_user_2;
      RelativeLayout rlUser2 = ViewBindings.findChildViewById(rootView, id);
      if (rlUser2 == null) {
        break missingId;
      }

      id = R.id.svga_user_call;
      SVGAImageView svgaUserCall = ViewBindings.findChildViewById(rootView, id);
      if (svgaUserCall == null) {
        break missingId;
      }

      id = R.id.svga_user_call2;
      SVGAImageView svgaUserCall2 = ViewBindings.findChildViewById(rootView, id);
      if (svgaUserCall2 == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_name2;
      TextView tvUserName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new DialogBusyBinding((LinearLayout) rootView, ivUserAvatar, ivUserAvatar2,
          llUserLayout, rlUser, rlUser2, svgaUserCall, svgaUserCall2, tvClose, tvDialogTitle,
          tvUserName, tvUserName2);
    }
    // Example: if iv_user_avatar is found but iv_user_avatar2 is not, id equals
    // R.id.iv_user_avatar2, and getResourceName yields the package:type/entry form, here
    // com.fenvidor.matchat:id/iv_user_avatar2, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
