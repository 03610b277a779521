// Stand-in for FaceUnity: the beauty panel's data source; binding it to the renderer has no effect.
package com.faceunity.nama.data;

public class FaceUnityDataFactory {
    public FaceUnityDataFactory(int index) {}

    public void bindCurrentRenderer() {
    }
}
