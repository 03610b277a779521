// Stand-in for ZEGO Express: custom capture buffer kinds.
package im.zego.zegoexpress.constants;

public enum ZegoVideoBufferType {
    UNKNOWN(0),
    RAW_DATA(1),
    ENCODED_DATA(2);

    private final int value;
    ZegoVideoBufferType(int value) { this.value = value; }
    public int value() { return value; }
}
