// Stand-in for camerax's CameraImageEngine: the loader a capture screen would use to show the
// photo just taken. The SimpleCameraX stand-in shows no capture screen and never calls it.
package com.luck.lib.camerax;

import android.content.Context;
import android.widget.ImageView;

public interface CameraImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
