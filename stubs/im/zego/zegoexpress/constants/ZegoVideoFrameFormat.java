// Stand-in for ZEGO Express: raw frame formats.
package im.zego.zegoexpress.constants;

public enum ZegoVideoFrameFormat {
    UNKNOWN(0),
    I420(1),
    NV12(2),
    NV21(3),
    BGRA32(4),
    RGBA32(5);

    private final int value;
    ZegoVideoFrameFormat(int value) { this.value = value; }
    public int value() { return value; }
}
