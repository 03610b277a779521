// Stand-in for FaceUnity: beauty settings. No instance is ever made live, because no licence is accepted.
package com.faceunity.core.model.facebeauty;

public class FaceBeauty {
    private int blurType;
    private boolean enableBlurUseMask;

    public int getBlurType() { return blurType; }
    public void setBlurType(int blurType) { this.blurType = blurType; }
    public boolean getEnableBlurUseMask() { return enableBlurUseMask; }
    public void setEnableBlurUseMask(boolean enableBlurUseMask) { this.enableBlurUseMask = enableBlurUseMask; }
}
