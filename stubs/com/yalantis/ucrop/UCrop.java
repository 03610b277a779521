// Stand-in for uCrop (PictureSelector's ucrop module, not on Maven Central): there is no crop
// screen. start() copies each source image, uncropped, to its output file and hands the result
// back to the fragment as a finished crop (or as a crop error if a copy fails).
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {
    // Result keys and code that PictureSelector (com.luck.picture.lib.config.Crop) reads.
    private static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    private static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    private static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    private static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = "com.yalantis.ucrop.CropAspectRatio";
    private static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    private static final int RESULT_ERROR = 96;

    private final Uri source;
    private final Uri destination;
    private final ArrayList<String> dataSource;
    private Options options = new Options();

    private UCrop(Uri source, Uri destination, ArrayList<String> dataSource) {
        this.source = source;
        this.destination = destination;
        this.dataSource = dataSource;
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination, dataSource);
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    // The crop screen draws its previews with it; this stand-in has no screen, so it is not kept.
    public void setImageEngine(UCropImageEngine engine) {
    }

    /**
     * Copies off the main thread, then delivers the result to fragment.onActivityResult with
     * requestCode, as the crop activity would. One source gives the output Uri; several (a
     * multiple selection) give a JSON array with one entry per source, in order.
     */
    public void start(Context context, Fragment fragment, int requestCode) {
        final Context appContext = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Intent data = new Intent();
            int resultCode;
            try {
                if (dataSource == null || dataSource.size() <= 1) {
                    int[] size = copy(appContext, source, destination);
                    data.putExtra(EXTRA_OUTPUT_URI, destination);
                    // These are the full source dimensions, because nothing is cropped; a real
                    // crop reports the size of the cut area.
                    data.putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, size[0]);
                    data.putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, size[1]);
                    data.putExtra(EXTRA_OUTPUT_CROP_ASPECT_RATIO, aspectRatio(size));
                } else {
                    // Outputs beside the given destination, or in the options' output directory.
                    File dir = options.cropOutputPathDir != null
                            ? new File(options.cropOutputPathDir)
                            : new File(destination.getPath()).getParentFile();
                    JSONArray results = new JSONArray();
                    for (int i = 0; i < dataSource.size(); i++) {
                        Uri out = i == 0 ? destination
                                : Uri.fromFile(new File(dir, "CROP_" + System.currentTimeMillis() + "_" + i + ".jpg"));
                        int[] size = copy(appContext, toUri(dataSource.get(i)), out);
                        JSONObject item = new JSONObject();
                        item.put("outPutPath", out.getPath());
                        item.put("imageWidth", size[0]);
                        item.put("imageHeight", size[1]);
                        // The offsets are always 0 because the whole image is kept, while a real
                        // crop gives the cut's position.
                        item.put("offsetX", 0);
                        item.put("offsetY", 0);
                        item.put("aspectRatio", aspectRatio(size));
                        results.put(item);
                    }
                    data.putExtra(EXTRA_OUTPUT_URI, results.toString());
                }
                resultCode = Activity.RESULT_OK;
            } catch (Exception e) {
                data = new Intent().putExtra(EXTRA_ERROR, e);
                resultCode = RESULT_ERROR;
            }
            final Intent result = data;
            final int code = resultCode;
            main.post(() -> {
                if (fragment.isAdded()) {
                    fragment.onActivityResult(requestCode, code, result);
                }
            });
        }).start();
    }

    private static Uri toUri(String path) {
        return path.startsWith("content://") || path.startsWith("file://")
                ? Uri.parse(path) : Uri.fromFile(new File(path));
    }

    private static float aspectRatio(int[] size) {
        return size[1] > 0 ? (float) size[0] / size[1] : 0f;
    }

    /** Copies from into the file of to (a file:// Uri) and returns the image's {width, height}. */
    private static int[] copy(Context context, Uri from, Uri to) throws Exception {
        File outFile = new File(to.getPath());
        File parent = outFile.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = context.getContentResolver().openInputStream(from);
             OutputStream out = new FileOutputStream(outFile)) {
            if (in == null) {
                throw new java.io.FileNotFoundException("cannot open " + from);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // A file that does not decode leaves width and height at -1 and still ends in RESULT_OK,
        // with an aspect ratio of 0, while uCrop's screen would fail to load it.
        BitmapFactory.decodeFile(outFile.getAbsolutePath(), bounds);
        return new int[]{bounds.outWidth, bounds.outHeight};
    }

    /**
     * Crop settings. Only the output directory matters here; the rest style a crop screen that
     * this stand-in does not have, so they are accepted and ignored.
     */
    public static class Options {
        private String cropOutputPathDir;

        public void setCropOutputPathDir(String dir) { cropOutputPathDir = dir; }

        public void setHideBottomControls(boolean hide) {}

        public void setFreeStyleCropEnabled(boolean enabled) {}

        public void setShowCropFrame(boolean show) {}

        public void setShowCropGrid(boolean show) {}

        public void setCircleDimmedLayer(boolean isCircle) {}

        public void withAspectRatio(float x, float y) {}

        public void isCropDragSmoothToCenter(boolean isCropDragSmoothToCenter) {}

        public void isForbidCropGifWebp(boolean isForbidCropGifWebp) {}

        public void isForbidSkipMultipleCrop(boolean isForbidSkipCrop) {}

        public void setMaxScaleMultiplier(float maxScaleMultiplier) {}

        public void isDarkStatusBarBlack(boolean isDarkStatusBarBlack) {}

        public void setStatusBarColor(int color) {}

        public void setToolbarColor(int color) {}

        public void setToolbarWidgetColor(int color) {}
    }
}
