// Stand-in for FaceUnity: the face tracker. No face is ever tracked, so every confidence score is 0.
package com.faceunity.core.faceunity;

public class FUAIKit {
    private static final FUAIKit INSTANCE = new FUAIKit();

    public static FUAIKit getInstance() { return INSTANCE; }

    public float getFaceProcessorGetConfidenceScore(int faceIndex) { return 0f; }
}
