// Stand-in for FaceUnity: device grading; the JVM host is graded as a middle device (1).
package com.faceunity.nama.utils;

public class FuDeviceUtils {
    public static int judgeDeviceLevelGPU() { return 1; }
}
