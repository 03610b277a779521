// Stand-in for FaceUnity: the render kit. Beauty stays off: getFaceBeauty() is null because no licence is accepted.
package com.faceunity.core.faceunity;

import com.faceunity.core.model.facebeauty.FaceBeauty;

public class FURenderKit {
    private static final FURenderKit INSTANCE = new FURenderKit();

    public static FURenderKit getInstance() { return INSTANCE; }

    public FaceBeauty getFaceBeauty() { return null; }

    public void release() {
    }
}
