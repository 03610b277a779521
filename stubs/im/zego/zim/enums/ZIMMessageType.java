// Stand-in for ZEGO ZIM: message kinds.
package im.zego.zim.enums;

public enum ZIMMessageType {
    UNKNOWN(0),
    TEXT(1),
    COMMAND(2),
    IMAGE(3),
    FILE(4),
    AUDIO(5),
    VIDEO(6),
    CUSTOM(7);

    /**
     * ZIM numbers the kinds after COMMAND differently (IMAGE is 11 and CUSTOM is 200 there), so
     * value() here does not match the SDK's codes for those kinds.
     */
    private final int value;
    ZIMMessageType(int value) { this.value = value; }
    public int value() { return value; }
}
