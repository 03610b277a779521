// Stand-in for ZEGO ZIM: conversation kinds.
package im.zego.zim.enums;

public enum ZIMConversationType {
    PEER(0),
    ROOM(1),
    GROUP(2);

    private final int value;
    ZIMConversationType(int value) { this.value = value; }
    public int value() { return value; }
}
