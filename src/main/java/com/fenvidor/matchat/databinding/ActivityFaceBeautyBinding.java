/*
 * Binds the face beauty screen layout, holding a GL surface for rendering and a beauty control
 * view. bind finds both required children in order and builds the binding only when both exist;
 * otherwise it throws with the missing ID's name.
 */
package com.fenvidor.matchat.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.matchat.R;
import com.faceunity.nama.ui.FaceUnityView;

/**
 * 美颜Activity
 *
 */
public final class ActivityFaceBeautyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FaceUnityView faceUnityView;

  /**
   * Only the view reference is stored; no renderer is set here, and a GLSurfaceView draws nothing
   * until setRenderer is called on it.
   */
  @NonNull
  public final GLSurfaceView mSurfaceView;

  private ActivityFaceBeautyBinding(@NonNull LinearLayout rootView,
      @NonNull FaceUnityView faceUnityView, @NonNull GLSurfaceView mSurfaceView) {
    this.rootView = rootView;
    this.faceUnityView = faceUnityView;
    this.mSurfaceView = mSurfaceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout parameters; attaching happens below
    // when requested.
    View root = inflater.inflate(R.layout.activity_face_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceBeautyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // If faceUnityView is missing, the search stops here and mSurfaceView is never looked up.
      id = R.id.faceUnityView;
      FaceUnityView faceUnityView = ViewBindings.findChildViewById(rootView, id);
      if (faceUnityView == null) {
        break missingId;
      }

      id = R.id.mSurfaceView;
      GLSurfaceView mSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (mSurfaceView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityFaceBeautyBinding((LinearLayout) rootView, faceUnityView, mSurfaceView);
    }
    // The exception message ends with the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
