/*
 * Binds the item_home_grid layout, a RelativeLayout root with ten required children: five image
 * views, one LinearLayout and four text views. inflate turns the layout into a view tree, attaches
 * it to the parent only on request, and passes the root to bind. bind resolves the children one
 * after another, keeping the current ID in a local so that, when a lookup returns null, the
 * labeled block is left and that ID's resource name is put into the thrown exception. On success
 * every field is non-null and fixed for the binding's lifetime.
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

public final class ItemHomeGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVideoAvater;

  @NonNull
  public final ImageView ivVideoFree;

  @NonNull
  public final ImageView ivVideoHi;

  @NonNull
  public final ImageView ivVideoTag;

  @NonNull
  public final LinearLayout llVideoStatus;

  @NonNull
  public final TextView tvStatusValues;

  @NonNull
  public final TextView tvUserAge;

  @NonNull
  public final TextView tvUserCountry;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed ImageView here, so the layout's view with this ID must be an ImageView or a subclass of
   * it, or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView viewStatusOnline;

  private ItemHomeGridBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivVideoAvater,
      @NonNull ImageView ivVideoFree, @NonNull ImageView ivVideoHi, @NonNull ImageView ivVideoTag,
      @NonNull LinearLayout llVideoStatus, @NonNull TextView tvStatusValues,
      @NonNull TextView tvUserAge, @NonNull TextView tvUserCountry, @NonNull TextView tvUserName,
      @NonNull ImageView viewStatusOnline) {
    this.rootView = rootView;
    this.ivVideoAvater = ivVideoAvater;
    this.ivVideoFree = ivVideoFree;
    this.ivVideoHi = ivVideoHi;
    this.ivVideoTag = ivVideoTag;
    this.llVideoStatus = llVideoStatus;
    this.tvStatusValues = tvStatusValues;
    this.tvUserAge = tvUserAge;
    this.tvUserCountry = tvUserCountry;
    this.tvUserName = tvUserName;
    this.viewStatusOnline = viewStatusOnline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to turn the root's layout attributes into
    // layout params, so the view is sized by whatever container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach set to false makes the inflated root, not the
    // parent, the return value passed to bind.
    View root = inflater.inflate(R.layout.item_home_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGridBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups run in alphabetical order of ID name, so when several children are missing only the
    // alphabetically first is reported; for example, if tv_user_age and tv_user_name are both
    // absent, the message names tv_user_age.
    missingId: {
      id = R.id.iv_video_avater;
      ImageView ivVideoAvater = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoAvater == null) {
        break missingId;
      }

      id = R.id.iv_video_free;
      ImageView ivVideoFree = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoFree == null) {
        break missingId;
      }

      id = R.id.iv_video_hi;
      ImageView ivVideoHi = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoHi == null) {
        break missingId;
      }

      id = R.id.iv_video_tag;
      ImageView ivVideoTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoTag == null) {
        break missingId;
      }

      // llVideoStatus is resolved by ID like the leaf views and must be a LinearLayout; views
      // inside it are still found by their own IDs from the root.
      id = R.id.ll_video_status;
      LinearLayout llVideoStatus = ViewBindings.findChildViewById(rootView, id);
      if (llVideoStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_values;
      TextView tvStatusValues = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusValues == null) {
        break missingId;
      }

      id = R.id.tv_user_age;
      TextView tvUserAge = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAge == null) {
        break missingId;
      }

      id = R.id.tv_user_country;
      TextView tvUserCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCountry == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_status_online;
      ImageView viewStatusOnline = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusOnline == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException rather than the missing-ID exception.
      return new ItemHomeGridBinding((RelativeLayout) rootView, ivVideoAvater, ivVideoFree, ivVideoHi,
          ivVideoTag, llVideoStatus, tvStatusValues, tvUserAge, tvUserCountry, tvUserName,
          viewStatusOnline);
    }
    // id still holds the ID whose lookup returned null, because each assignment comes before its
    // check and the block is left right after the failing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
