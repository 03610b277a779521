// Stand-in for ZEGO ZIM: send priority (kept, not acted on).
package im.zego.zim.enums;

public enum ZIMMessagePriority {
    LOW(0),
    MEDIUM(1),
    HIGH(2);

    private final int value;
    ZIMMessagePriority(int value) { this.value = value; }
    public int value() { return value; }
}
