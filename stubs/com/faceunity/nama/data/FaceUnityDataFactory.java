// Stand-in for FaceUnity: the beauty panel's data source; binding it to the renderer has no effect.
package com.faceunity.nama.data;

public class FaceUnityDataFactory {
    private final int index;

    public FaceUnityDataFactory(int index) { this.index = index; }

    public void bindCurrentRenderer() {
    }
}
