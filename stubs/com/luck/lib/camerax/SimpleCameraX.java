// Stand-in for PictureSelector's camerax module (SimpleCameraX, not on Maven Central): a device
// stand-in with no real capture. start() writes a plain placeholder file to the output folder (a
// clip, or a photo in the photo-only mode) and returns it to the fragment as the camera screen's
// result, the file's Uri under MediaStore.EXTRA_OUTPUT.
package com.luck.lib.camerax;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.lib.camerax.listener.OnSimpleXPermissionDeniedListener;
import com.luck.lib.camerax.listener.OnSimpleXPermissionDescriptionListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Apart from the mode and the output folder, the settings below shape a capture screen that this
 * stand-in does not have, so they are accepted and ignored.
 */
public class SimpleCameraX {
    /** PictureSelector's camera mode for a photo (SelectMimeType.TYPE_IMAGE); any other mode records a clip. */
    private static final int MODE_PHOTO = 1;
    /** An MP4 file-type box and nothing else: a clip with no frames. */
    private static final byte[] CLIP = {0, 0, 0, 20, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm'};
    /** The start and end markers of a JPEG and nothing between: a photo with no pixels. */
    private static final byte[] PHOTO = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9};

    private int cameraMode;
    private String outputDir;

    public static SimpleCameraX of() {
        return new SimpleCameraX();
    }

    public SimpleCameraX isAutoRotation(boolean isAutoRotation) { return this; }

    public SimpleCameraX setCameraMode(int cameraMode) { this.cameraMode = cameraMode; return this; }

    public SimpleCameraX setVideoFrameRate(int videoFrameRate) { return this; }

    public SimpleCameraX setVideoBitRate(int videoBitRate) { return this; }

    public SimpleCameraX isDisplayRecordChangeTime(boolean isDisplayRecordTime) { return this; }

    public SimpleCameraX isManualFocusCameraPreview(boolean isManualFocus) { return this; }

    public SimpleCameraX isZoomCameraPreview(boolean isZoomPreview) { return this; }

    public SimpleCameraX setOutputPathDir(String dir) { this.outputDir = dir; return this; }

    public SimpleCameraX setPermissionDeniedListener(OnSimpleXPermissionDeniedListener listener) { return this; }

    public SimpleCameraX setPermissionDescriptionListener(OnSimpleXPermissionDescriptionListener listener) { return this; }

    public SimpleCameraX setImageEngine(CameraImageEngine engine) { return this; }

    public void start(Context context, Fragment fragment, int requestCode) {
        boolean photo = cameraMode == MODE_PHOTO;
        File dir = outputDir == null ? context.getCacheDir() : new File(outputDir);
        File file = new File(dir, (photo ? "IMG_" : "VID_") + System.currentTimeMillis() + (photo ? ".jpg" : ".mp4"));
        dir.mkdirs();
        // The file is written on the calling thread before start returns, and a failed write
        // throws to that caller, while the real camera only launches its screen here.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(photo ? PHOTO : CLIP);
        } catch (IOException e) {
            throw new IllegalStateException("could not write " + file, e);
        }
        Intent result = new Intent().putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        // Delivered after the caller returns, as an activity result would be.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fragment.isAdded()) {
                fragment.onActivityResult(requestCode, Activity.RESULT_OK, result);
            }
        });
    }
}
