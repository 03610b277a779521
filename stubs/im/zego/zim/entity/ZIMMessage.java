// Stand-in for ZEGO ZIM: base of all messages: ids, sender, conversation, direction, send state, time.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMMessageDirection;
import im.zego.zim.enums.ZIMMessageSentStatus;
import im.zego.zim.enums.ZIMMessageType;

public abstract class ZIMMessage {
    private final ZIMMessageType type;
    private long messageID;
    private long localMessageID;
    private String senderUserID;
    private String conversationID;
    private ZIMConversationType conversationType = ZIMConversationType.PEER;
    private ZIMMessageDirection direction = ZIMMessageDirection.SEND;
    private ZIMMessageSentStatus sentStatus = ZIMMessageSentStatus.SENDING;
    private long timestamp;
    private long orderKey;

    protected ZIMMessage(ZIMMessageType type) { this.type = type; }

    /** Copy of this message as another user holds it (same ids, own direction). */
    public ZIMMessage copyFor(ZIMMessageDirection direction) {
        ZIMMessage m = newEmpty();
        copyContent(m);
        m.messageID = messageID; m.localMessageID = localMessageID; m.senderUserID = senderUserID;
        m.conversationType = conversationType; m.sentStatus = sentStatus; m.timestamp = timestamp; m.orderKey = orderKey;
        m.direction = direction;
        return m;
    }
    protected abstract ZIMMessage newEmpty();
    protected abstract void copyContent(ZIMMessage target);

    public ZIMMessageType getType() { return type; }
    public long getMessageID() { return messageID; }
    public void setMessageID(long messageID) { this.messageID = messageID; }
    public long getLocalMessageID() { return localMessageID; }
    public void setLocalMessageID(long localMessageID) { this.localMessageID = localMessageID; }
    public String getSenderUserID() { return senderUserID; }
    public void setSenderUserID(String senderUserID) { this.senderUserID = senderUserID; }
    public String getConversationID() { return conversationID; }
    public void setConversationID(String conversationID) { this.conversationID = conversationID; }
    public ZIMConversationType getConversationType() { return conversationType; }
    public void setConversationType(ZIMConversationType conversationType) { this.conversationType = conversationType; }
    public ZIMMessageDirection getDirection() { return direction; }
    public void setDirection(ZIMMessageDirection direction) { this.direction = direction; }
    public ZIMMessageSentStatus getSentStatus() { return sentStatus; }
    public void setSentStatus(ZIMMessageSentStatus sentStatus) { this.sentStatus = sentStatus; }
    public long getTimestamp() { return timestamp; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
    public long getOrderKey() { return orderKey; }
    public void setOrderKey(long orderKey) { this.orderKey = orderKey; }
}
