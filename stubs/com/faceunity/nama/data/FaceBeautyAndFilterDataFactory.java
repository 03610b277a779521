// Stand-in for FaceUnity: default beauty settings.
package com.faceunity.nama.data;

import com.faceunity.core.model.facebeauty.FaceBeauty;

public class FaceBeautyAndFilterDataFactory {
    public static FaceBeauty defaultFaceBeauty = new FaceBeauty();
}
