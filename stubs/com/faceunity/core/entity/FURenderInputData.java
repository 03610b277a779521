// Stand-in for FaceUnity: the input of one render pass with its render options.
package com.faceunity.core.entity;

public class FURenderInputData {
    private final FURenderConfig renderConfig = new FURenderConfig();

    public FURenderConfig getRenderConfig() { return renderConfig; }

    public static class FURenderConfig {
        private boolean needBufferReturn;

        public boolean getNeedBufferReturn() { return needBufferReturn; }
        public void setNeedBufferReturn(boolean needBufferReturn) { this.needBufferReturn = needBufferReturn; }
    }
}
