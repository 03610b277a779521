// Stand-in for PictureSelector's camerax module (SimpleCameraX, not on Maven Central): there is no
// camera. start() says so in a toast and returns a cancelled result to the fragment, as if the user
// had left the camera screen without taking anything.
package com.luck.lib.camerax;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.luck.lib.camerax.listener.OnSimpleXPermissionDeniedListener;
import com.luck.lib.camerax.listener.OnSimpleXPermissionDescriptionListener;

/**
 * The settings below shape a capture screen that this stand-in does not have, so they are
 * accepted and ignored.
 */
public class SimpleCameraX {

    public static SimpleCameraX of() {
        return new SimpleCameraX();
    }

    public SimpleCameraX isAutoRotation(boolean isAutoRotation) { return this; }

    public SimpleCameraX setCameraMode(int cameraMode) { return this; }

    public SimpleCameraX setVideoFrameRate(int videoFrameRate) { return this; }

    public SimpleCameraX setVideoBitRate(int videoBitRate) { return this; }

    public SimpleCameraX isDisplayRecordChangeTime(boolean isDisplayRecordTime) { return this; }

    public SimpleCameraX isManualFocusCameraPreview(boolean isManualFocus) { return this; }

    public SimpleCameraX isZoomCameraPreview(boolean isZoomPreview) { return this; }

    public SimpleCameraX setOutputPathDir(String dir) { return this; }

    public SimpleCameraX setPermissionDeniedListener(OnSimpleXPermissionDeniedListener listener) { return this; }

    public SimpleCameraX setPermissionDescriptionListener(OnSimpleXPermissionDescriptionListener listener) { return this; }

    public SimpleCameraX setImageEngine(CameraImageEngine engine) { return this; }

    public void start(Context context, Fragment fragment, int requestCode) {
        Toast.makeText(context, "No camera available", Toast.LENGTH_SHORT).show();
        // Delivered after the caller returns, as an activity result would be.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fragment.isAdded()) {
                fragment.onActivityResult(requestCode, Activity.RESULT_CANCELED, null);
            }
        });
    }
}
