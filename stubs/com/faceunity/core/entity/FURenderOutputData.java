// Stand-in for FaceUnity: the output of one render pass: an image buffer (never produced here).
package com.faceunity.core.entity;

public class FURenderOutputData {
    private FUImageBuffer image;

    public FUImageBuffer getImage() { return image; }

    public static class FUImageBuffer {
        private final int width;
        private final int height;
        private final byte[] buffer;

        public FUImageBuffer(int width, int height, byte[] buffer) {
            this.width = width;
            this.height = height;
            this.buffer = buffer;
        }

        public int getWidth() { return width; }
        public int getHeight() { return height; }
        public byte[] getBuffer() { return buffer; }
    }
}
