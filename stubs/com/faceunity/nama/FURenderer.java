// Stand-in for FaceUnity: the beauty renderer set-up. The licence check stays in force: setup refuses every
// licence, so the renderer never becomes authorised and beauty never switches on.
package com.faceunity.nama;

import android.content.Context;
import android.util.Log;

public class FURenderer {
    private static final FURenderer INSTANCE = new FURenderer();

    public static FURenderer getInstance() { return INSTANCE; }

    public void setup(Context context, byte[] auth) {
        Log.w("FURenderer", "licence refused: beauty stays off");
    }

    public void setDeviceOrientation(int orientation) {}
}
