// Stand-in for ZEGO ZIM: what happened to a conversation.
package im.zego.zim.enums;

public enum ZIMConversationEvent {
    /**
     * Only UPDATED exists here; ZIM also reports ADDED, DISABLED and DELETED conversations.
     */
    UPDATED(1);

    private final int value;
    ZIMConversationEvent(int value) { this.value = value; }
    public int value() { return value; }
}
