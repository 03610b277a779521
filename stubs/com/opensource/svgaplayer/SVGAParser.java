// Stand-in for the SVGA player: "decodes" an asset by checking it exists; the result comes on the
// main looper (onError when the asset is missing).
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;

public class SVGAParser {
    private final Context context;

    public SVGAParser(Context context) { this.context = context; }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        SVGAVideoEntity entity = null;
        // The asset is opened on the caller's thread, while the player decodes it on a worker
        // thread.
        try (InputStream in = context.getAssets().open(name)) {
            entity = new SVGAVideoEntity();
        } catch (IOException e) {
            entity = null;
        }
        final SVGAVideoEntity result = entity;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) return;
            if (result != null) callback.onComplete(result); else callback.onError();
        });
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);
        void onError();
    }
}
