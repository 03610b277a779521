// Stand-in for FaceUnity: saving beauty settings; nothing is written since beauty never runs.
package com.faceunity.nama.data.disksource.facebeauty;

import com.faceunity.core.model.facebeauty.FaceBeauty;

import java.util.List;

public class FUDiskFaceBeautyUtils {
    public static void saveFaceBeautyData2File(FUDiskFaceBeautyData data, FaceBeauty faceBeauty, List<String> filters) {
    }
}
