/*
 * Wraps the inflated dialog_recharge_type tree in one object whose fields are its back icon, close
 * icon, type list and agreement text. Both inflate overloads create the tree and pass it to bind,
 * which finds each required child once, fails fast on the first one absent and builds the
 * immutable instance; getRoot returns the RelativeLayout to hand to the dialog.
 */
package com.fenvidor.matchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;

/**
 * Views of dialog_recharge_type: the payment type list with its agreement line.
 */
public final class DialogRechargeTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTypeBack;

  @NonNull
  public final ImageView ivTypeClose;

  @NonNull
  public final RecyclerView rvTypeList;

  @NonNull
  public final TextView tvTypeAgree;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private DialogRechargeTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTypeBack,
      @NonNull ImageView ivTypeClose, @NonNull RecyclerView rvTypeList,
      @NonNull TextView tvTypeAgree) {
    this.rootView = rootView;
    this.ivTypeBack = ivTypeBack;
    this.ivTypeClose = ivTypeClose;
    this.rvTypeList = rvTypeList;
    this.tvTypeAgree = tvTypeAgree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params from the root's layout_ attributes,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for that parent
    // without adding the view; attaching is then done by addView, which throws on a null parent.
    View root = inflater.inflate(R.layout.dialog_recharge_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it on the first view not found; a tree
    // missing only iv_type_close stops there and the message names iv_type_close.
    missingId: {
      id = R.id.iv_type_back;
      ImageView ivTypeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeBack == null) {
        break missingId;
      }

      id = R.id.iv_type_close;
      ImageView ivTypeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeClose == null) {
        break missingId;
      }

      id = R.id.rv_type_list;
      RecyclerView rvTypeList = ViewBindings.findChildViewById(rootView, id);
      if (rvTypeList == null) {
        break missingId;
      }

      id = R.id.tv_type_agree;
      TextView tvTypeAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeAgree == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root itself must be a RelativeLayout or
      // this cast throws ClassCastException.
      return new DialogRechargeTypeBinding((RelativeLayout) rootView, ivTypeBack, ivTypeClose,
          rvTypeList, tvTypeAgree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
