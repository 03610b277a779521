// Stand-in for FaceUnity: demo-module settings.
package com.faceunity.nama;

public class FUConfig {
    public static int DEVICE_LEVEL = 1;
}
