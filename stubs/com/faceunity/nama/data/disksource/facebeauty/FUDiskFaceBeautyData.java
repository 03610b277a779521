// Stand-in for FaceUnity: beauty settings as stored on disk.
package com.faceunity.nama.data.disksource.facebeauty;

public class FUDiskFaceBeautyData {
}
