// Stand-in for ZEGO Express: capture/encode size, fps and bitrate (kept only).
package im.zego.zegoexpress.entity;

public class ZegoVideoConfig {
    private int captureWidth = 360;
    private int captureHeight = 640;
    private int encodeWidth = 360;
    private int encodeHeight = 640;
    private int fps = 15;
    private int bitrate = 600;

    public void setCaptureResolution(int width, int height) { captureWidth = width; captureHeight = height; }
    public void setEncodeResolution(int width, int height) { encodeWidth = width; encodeHeight = height; }

    public int getCaptureWidth() { return captureWidth; }
    public void setCaptureWidth(int captureWidth) { this.captureWidth = captureWidth; }
    public int getCaptureHeight() { return captureHeight; }
    public void setCaptureHeight(int captureHeight) { this.captureHeight = captureHeight; }
    public int getEncodeWidth() { return encodeWidth; }
    public void setEncodeWidth(int encodeWidth) { this.encodeWidth = encodeWidth; }
    public int getEncodeHeight() { return encodeHeight; }
    public void setEncodeHeight(int encodeHeight) { this.encodeHeight = encodeHeight; }
    public int getFps() { return fps; }
    public void setFps(int fps) { this.fps = fps; }
    public int getBitrate() { return bitrate; }
    public void setBitrate(int bitrate) { this.bitrate = bitrate; }
}
