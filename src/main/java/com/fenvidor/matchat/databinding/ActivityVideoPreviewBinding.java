/*
 * Wraps the activity_video_preview layout so its views can be reached as typed fields instead of
 * repeated id lookups. Either inflate overload builds the view tree from
 * R.layout.activity_video_preview and hands its root to bind. bind finds each required child by id
 * and passes them all to the private constructor in one step. A binding therefore exists only once
 * every child has been found, so callers can use the fields without null checks. The root must be
 * a RelativeLayout, because bind casts it to that type.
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
import androidx.viewpager2.widget.ViewPager2;

import com.fenvidor.matchat.R;
import com.fenvidor.matchat.widget.StatusBarView;

/**
 * Holds the root plus seventeen child views. Every field is final and set once by the constructor,
 * so a binding keeps pointing at the same views for its whole life.
 */
public final class ActivityVideoPreviewBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which is the one view a caller needs to put the
   * whole tree on screen.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llCallUp;

  @NonNull
  public final RelativeLayout llCallView;

  @NonNull
  public final LinearLayout llPayAll;

  @NonNull
  public final LinearLayout llPayOnly;

  @NonNull
  public final RelativeLayout llPrivatePay;

  @NonNull
  public final LinearLayout llVideoFree;

  @NonNull
  public final LinearLayout llVideoPrice;

  @NonNull
  public final RelativeLayout rlTopView;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvPayAll;

  @NonNull
  public final TextView tvPayOnly;

  @NonNull
  public final TextView tvVideoFree;

  @NonNull
  public final TextView tvVideoPrice;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so bind is the only way to get an instance. It stores the references without checking
   * them, relying on bind having already rejected any missing view.
   */
  private ActivityVideoPreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivMore, @NonNull LinearLayout llCallUp,
      @NonNull RelativeLayout llCallView, @NonNull LinearLayout llPayAll,
      @NonNull LinearLayout llPayOnly, @NonNull RelativeLayout llPrivatePay,
      @NonNull LinearLayout llVideoFree, @NonNull LinearLayout llVideoPrice,
      @NonNull RelativeLayout rlTopView, @NonNull StatusBarView statusBar, @NonNull TextView tvIndex,
      @NonNull TextView tvPayAll, @NonNull TextView tvPayOnly, @NonNull TextView tvVideoFree,
      @NonNull TextView tvVideoPrice, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivMore = ivMore;
    this.llCallUp = llCallUp;
    this.llCallView = llCallView;
    this.llPayAll = llPayAll;
    this.llPayOnly = llPayOnly;
    this.llPrivatePay = llPrivatePay;
    this.llVideoFree = llVideoFree;
    this.llVideoPrice = llVideoPrice;
    this.rlTopView = rlTopView;
    this.statusBar = statusBar;
    this.tvIndex = tvIndex;
    this.tvPayAll = tvPayAll;
    this.tvPayOnly = tvPayOnly;
    this.tvVideoFree = tvVideoFree;
    this.tvVideoPrice = tvVideoPrice;
    this.viewPager2 = viewPager2;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the layout's real root
   * type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only to build layout params. Attaching, if asked
    // for, happens on the next lines with addView; with true, inflate would return the parent, and
    // bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and fails on the first one not found. The order
   * only decides which id the error names when several are missing.
   */
  @NonNull
  public static ActivityVideoPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none of them carries the id.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_call_up;
      LinearLayout llCallUp = ViewBindings.findChildViewById(rootView, id);
      if (llCallUp == null) {
        break missingId;
      }

      id = R.id.ll_call_view;
      RelativeLayout llCallView = ViewBindings.findChildViewById(rootView, id);
      if (llCallView == null) {
        break missingId;
      }

      id = R.id.ll_pay_all;
      LinearLayout llPayAll = ViewBindings.findChildViewById(rootView, id);
      if (llPayAll == null) {
        break missingId;
      }

      id = R.id.ll_pay_only;
      LinearLayout llPayOnly = ViewBindings.findChildViewById(rootView, id);
      if (llPayOnly == null) {
        break missingId;
      }

      id = R.id.ll_private_pay;
      RelativeLayout llPrivatePay = ViewBindings.findChildViewById(rootView, id);
      if (llPrivatePay == null) {
        break missingId;
      }

      id = R.id.ll_video_free;
      LinearLayout llVideoFree = ViewBindings.findChildViewById(rootView, id);
      if (llVideoFree == null) {
        break missingId;
      }

      id = R.id.ll_video_price;
      LinearLayout llVideoPrice = ViewBindings.findChildViewById(rootView, id);
      if (llVideoPrice == null) {
        break missingId;
      }

      id = R.id.rl_top_view;
      RelativeLayout rlTopView = ViewBindings.findChildViewById(rootView, id);
      if (rlTopView == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_pay_all;
      TextView tvPayAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAll == null) {
        break missingId;
      }

      id = R.id.tv_pay_only;
      TextView tvPayOnly = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOnly == null) {
        break missingId;
      }

      id = R.id.tv_video_free;
      TextView tvVideoFree = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoFree == null) {
        break missingId;
      }

      id = R.id.tv_video_price;
      TextView tvVideoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPrice == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityVideoPreviewBinding((RelativeLayout) rootView, ivClose, ivMore, llCallUp,
          llCallView, llPayAll, llPayOnly, llPrivatePay, llVideoFree, llVideoPrice, rlTopView,
          statusBar, tvIndex, tvPayAll, tvPayOnly, tvVideoFree, tvVideoPrice, viewPager2);
    }
    // getResourceName gives the full name, e.g. "com.fenvidor.matchat:id/iv_close" when iv_close
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported here as a NullPointerException rather than left as a null field,
    // so a layout lacking any of these ids fails at bind time instead of at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
