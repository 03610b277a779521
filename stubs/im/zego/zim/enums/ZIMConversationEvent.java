// Stand-in for ZEGO ZIM: what happened to a conversation.
package im.zego.zim.enums;

public enum ZIMConversationEvent {
    ADDED(0),
    UPDATED(1),
    DISABLED(2);

    private final int value;
    ZIMConversationEvent(int value) { this.value = value; }
    public int value() { return value; }
    public static ZIMConversationEvent getEnum(int value) {
        for (ZIMConversationEvent e : values()) if (e.value == value) return e;
        return null;
    }
}
