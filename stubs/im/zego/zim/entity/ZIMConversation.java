// Stand-in for ZEGO ZIM: a conversation: id, name, avatar, type, unread count, last message.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMConversationType;

/**
 * Only type is a public field here, while ZIM exposes the other conversation fields as public
 * fields too.
 */
public class ZIMConversation {
    private String conversationID;
    private String conversationName = "";
    private String conversationAvatarUrl = "";
    public ZIMConversationType type = ZIMConversationType.PEER;
    private int unreadMessageCount;
    private ZIMMessage lastMessage;
    private long orderKey;

    /** Snapshot handed to the app, so later server changes do not show through. */
    public ZIMConversation copy() {
        ZIMConversation c = new ZIMConversation();
        c.conversationID = conversationID; c.conversationName = conversationName; c.conversationAvatarUrl = conversationAvatarUrl;
        c.type = type; c.unreadMessageCount = unreadMessageCount; c.lastMessage = lastMessage; c.orderKey = orderKey;
        return c;
    }

    public String getConversationID() { return conversationID; }
    public void setConversationID(String conversationID) { this.conversationID = conversationID; }
    public String getConversationName() { return conversationName; }
    public void setConversationName(String conversationName) { this.conversationName = conversationName; }
    public String getConversationAvatarUrl() { return conversationAvatarUrl; }
    public void setConversationAvatarUrl(String conversationAvatarUrl) { this.conversationAvatarUrl = conversationAvatarUrl; }
    public ZIMConversationType getType() { return type; }
    public void setType(ZIMConversationType type) { this.type = type; }
    public int getUnreadMessageCount() { return unreadMessageCount; }
    public void setUnreadMessageCount(int unreadMessageCount) { this.unreadMessageCount = unreadMessageCount; }
    public ZIMMessage getLastMessage() { return lastMessage; }
    public void setLastMessage(ZIMMessage lastMessage) { this.lastMessage = lastMessage; }
    public long getOrderKey() { return orderKey; }
    public void setOrderKey(long orderKey) { this.orderKey = orderKey; }
}
