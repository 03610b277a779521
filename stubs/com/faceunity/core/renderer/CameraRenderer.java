// Stand-in for FaceUnity: camera preview renderer. It opens no camera and draws nothing; lifecycle calls only
// record state.
package com.faceunity.core.renderer;

import android.opengl.GLSurfaceView;

import com.faceunity.core.entity.FUCameraConfig;
import com.faceunity.core.listener.OnGlRendererListener;

public class CameraRenderer {
    private final GLSurfaceView surfaceView;
    private final FUCameraConfig cameraConfig;
    private final OnGlRendererListener listener;
    private boolean resumed;
    private boolean frontCamera = true;

    public CameraRenderer(GLSurfaceView surfaceView, FUCameraConfig cameraConfig, OnGlRendererListener listener) {
        this.surfaceView = surfaceView;
        this.cameraConfig = cameraConfig;
        this.listener = listener;
    }

    public void onResume() { resumed = true; }

    public void onPause() { resumed = false; }

    public void onDestroy() { resumed = false; }

    public void switchCamera() { frontCamera = !frontCamera; }
}
