// Stand-in for FaceUnity: per-frame data handed to onRenderAfter (empty: no frame is ever rendered).
package com.faceunity.core.entity;

public class FURenderFrameData {
}
