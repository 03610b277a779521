// Stand-in for FaceUnity: camera preview renderer. It opens no camera and draws nothing; lifecycle calls do
// nothing.
package com.faceunity.core.renderer;

import android.opengl.GLSurfaceView;

import com.faceunity.core.entity.FUCameraConfig;
import com.faceunity.core.listener.OnGlRendererListener;

public class CameraRenderer {
    public CameraRenderer(GLSurfaceView surfaceView, FUCameraConfig cameraConfig, OnGlRendererListener listener) {
    }

    public void onResume() {}

    public void onPause() {}

    public void onDestroy() {}

    public void switchCamera() {}
}
