// Stand-in for FaceUnity: camera options for CameraRenderer (none used: no camera runs).
package com.faceunity.core.entity;

public class FUCameraConfig {
}
