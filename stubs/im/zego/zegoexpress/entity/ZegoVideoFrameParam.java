// Stand-in for ZEGO Express: description of one raw video frame.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoVideoFrameFormat;

public class ZegoVideoFrameParam {
    private ZegoVideoFrameFormat format = ZegoVideoFrameFormat.UNKNOWN;
    private int[] strides = new int[4];
    private int width;
    private int height;
    private int rotation;

    public ZegoVideoFrameFormat getFormat() { return format; }
    public void setFormat(ZegoVideoFrameFormat format) { this.format = format; }
    public int[] getStrides() { return strides; }
    public void setStrides(int[] strides) { this.strides = strides; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public int getRotation() { return rotation; }
    public void setRotation(int rotation) { this.rotation = rotation; }
}
