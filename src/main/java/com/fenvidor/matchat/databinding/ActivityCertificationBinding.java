/*
 * Holds direct references to the views of the certification screen's layout, so callers reach them
 * through typed fields instead of repeated lookups. A caller either inflates the layout through
 * one of the two inflate methods, which both end in bind, or passes an already inflated tree
 * straight to bind. bind resolves every required view by ID in a fixed order. Only when all of
 * them are found does it call the private constructor, which stores each reference once in a final
 * field. If any view is absent, no binding is created and an exception naming the missing ID is
 * thrown instead.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * 认证ActivityBinding
 *
 */
public final class ActivityCertificationBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the passed view to LinearLayout, so this is only set when
   * the layout's root really is one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddCover;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSampleVideo;

  @NonNull
  public final ImageView ivSampleVideoPlay;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVideoAdd;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final ImageView ivVideoCoverAdd;

  @NonNull
  public final TextView ivVideoCoverBtn;

  @NonNull
  public final ImageView ivVideoCoverPlay;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final LinearLayout llExplainLayout;

  @NonNull
  public final LinearLayout llPhotoLayout;

  @NonNull
  public final LinearLayout llTitleOne;

  @NonNull
  public final LinearLayout llTitleThree;

  @NonNull
  public final LinearLayout llTitleTwo;

  @NonNull
  public final LinearLayout llVideoCoverLayout;

  @NonNull
  public final LinearLayout llVideoLayout;

  @NonNull
  public final RelativeLayout rlAddCover;

  /**
   * Only the widget reference is held here; this class sets no adapter or layout manager, so
   * nothing appears in the list until screen code provides them.
   */
  @NonNull
  public final RecyclerView rvMyPhoto;

  @NonNull
  public final RecyclerView rvSamplePhoto;

  @NonNull
  public final ShapeableImageView sivCover;

  @NonNull
  public final TextView tvMyVideo;

  @NonNull
  public final TextView tvNext;

  /**
   * Private so that instances only come from bind, which has found every argument in the tree
   * before the object exists.
   */
  private ActivityCertificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddCover,
      @NonNull ImageView ivBack, @NonNull ImageView ivSampleVideo, @NonNull ImageView ivSampleVideoPlay,
      @NonNull ImageView ivVideo, @NonNull ImageView ivVideoAdd, @NonNull ImageView ivVideoCover,
      @NonNull ImageView ivVideoCoverAdd, @NonNull TextView ivVideoCoverBtn,
      @NonNull ImageView ivVideoCoverPlay, @NonNull ImageView ivVideoPlay,
      @NonNull LinearLayout llExplainLayout, @NonNull LinearLayout llPhotoLayout,
      @NonNull LinearLayout llTitleOne, @NonNull LinearLayout llTitleThree,
      @NonNull LinearLayout llTitleTwo, @NonNull LinearLayout llVideoCoverLayout,
      @NonNull LinearLayout llVideoLayout, @NonNull RelativeLayout rlAddCover,
      @NonNull RecyclerView rvMyPhoto, @NonNull RecyclerView rvSamplePhoto,
      @NonNull ShapeableImageView sivCover, @NonNull TextView tvMyVideo, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.ivAddCover = ivAddCover;
    this.ivBack = ivBack;
    this.ivSampleVideo = ivSampleVideo;
    this.ivSampleVideoPlay = ivSampleVideoPlay;
    this.ivVideo = ivVideo;
    this.ivVideoAdd = ivVideoAdd;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoCoverAdd = ivVideoCoverAdd;
    this.ivVideoCoverBtn = ivVideoCoverBtn;
    this.ivVideoCoverPlay = ivVideoCoverPlay;
    this.ivVideoPlay = ivVideoPlay;
    this.llExplainLayout = llExplainLayout;
    this.llPhotoLayout = llPhotoLayout;
    this.llTitleOne = llTitleOne;
    this.llTitleThree = llTitleThree;
    this.llTitleTwo = llTitleTwo;
    this.llVideoCoverLayout = llVideoCoverLayout;
    this.llVideoLayout = llVideoLayout;
    this.rlAddCover = rlAddCover;
    this.rvMyPhoto = rvMyPhoto;
    this.rvSamplePhoto = rvSamplePhoto;
    this.sivCover = sivCover;
    this.tvMyVideo = tvMyVideo;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, already narrowed to LinearLayout, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is deferred, so the root's layout attributes
    // become layout parameters suited to that parent; false keeps the inflater from adding the
    // view itself.
    View root = inflater.inflate(R.layout.activity_certification, parent, false);
    // Attaching by hand still returns the layout root rather than the parent; a null parent with
    // attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block sends every failed lookup to the single error path below; control cannot
    // fall off its end because its last statement returns.
    missingId: {
      // id is set before each lookup so that, when a lookup fails, it still holds the ID that was
      // not found: if ll_title_two is absent, every lookup up to ll_title_three succeeds, id
      // becomes R.id.ll_title_two, the lookup returns null and the error names that ID.
      id = R.id.iv_add_cover;
      // The lookup searches the children of the root, not the root itself, and the result is cast
      // to the local's declared type, so an element of another class with this ID fails with
      // ClassCastException rather than a null.
      ImageView ivAddCover = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCover == null) {
        // Stops at the first absent view; the remaining IDs are not searched, so only one missing
        // view is reported per call even if several are absent.
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_sample_video;
      ImageView ivSampleVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivSampleVideo == null) {
        break missingId;
      }

      id = R.id.iv_sample_video_play;
      ImageView ivSampleVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivSampleVideoPlay == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.iv_video_add;
      ImageView ivVideoAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoAdd == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      ImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.iv_video_cover_add;
      ImageView ivVideoCoverAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCoverAdd == null) {
        break missingId;
      }

      id = R.id.iv_video_cover_btn;
      // The expected type here is TextView while the neighbouring IDs hold ImageViews, so changing
      // this element's class in the layout needs a matching change here.
      TextView ivVideoCoverBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCoverBtn == null) {
        break missingId;
      }

      id = R.id.iv_video_cover_play;
      ImageView ivVideoCoverPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCoverPlay == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.ll_explain_layout;
      LinearLayout llExplainLayout = ViewBindings.findChildViewById(rootView, id);
      if (llExplainLayout == null) {
        break missingId;
      }

      id = R.id.ll_photo_layout;
      LinearLayout llPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPhotoLayout == null) {
        break missingId;
      }

      id = R.id.ll_title_one;
      LinearLayout llTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (llTitleOne == null) {
        break missingId;
      }

      id = R.id.ll_title_three;
      LinearLayout llTitleThree = ViewBindings.findChildViewById(rootView, id);
      if (llTitleThree == null) {
        break missingId;
      }

      id = R.id.ll_title_two;
      LinearLayout llTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTitleTwo == null) {
        break missingId;
      }

      id = R.id.ll_video_cover_layout;
      LinearLayout llVideoCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVideoCoverLayout == null) {
        break missingId;
      }

      id = R.id.ll_video_layout;
      LinearLayout llVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVideoLayout == null) {
        break missingId;
      }

      id = R.id.rl_add_cover;
      RelativeLayout rlAddCover = ViewBindings.findChildViewById(rootView, id);
      if (rlAddCover == null) {
        break missingId;
      }

      id = R.id.rv_my_photo;
      RecyclerView rvMyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvMyPhoto == null) {
        break missingId;
      }

      id = R.id.rv_sample_photo;
      RecyclerView rvSamplePhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvSamplePhoto == null) {
        break missingId;
      }

      id = R.id.siv_cover;
      ShapeableImageView sivCover = ViewBindings.findChildViewById(rootView, id);
      if (sivCover == null) {
        break missingId;
      }

      id = R.id.tv_my_video;
      TextView tvMyVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvMyVideo == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded; the root is cast to LinearLayout,
      // which throws ClassCastException if the layout's top element is another type.
      return new ActivityCertificationBinding((LinearLayout) rootView, ivAddCover, ivBack,
          ivSampleVideo, ivSampleVideoPlay, ivVideo, ivVideoAdd, ivVideoCover, ivVideoCoverAdd,
          ivVideoCoverBtn, ivVideoCoverPlay, ivVideoPlay, llExplainLayout, llPhotoLayout,
          llTitleOne, llTitleThree, llTitleTwo, llVideoCoverLayout, llVideoLayout, rlAddCover,
          rvMyPhoto, rvSamplePhoto, sivCover, tvMyVideo, tvNext);
    }
    // Turns the numeric ID into its full resource name, the package followed by id/ and the entry
    // name, so the message shows a readable name such as id/tv_next instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
