// Stand-in for ZEGO ZIM: a changed conversation and what changed.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMConversationEvent;

public class ZIMConversationChangeInfo {
    private ZIMConversationEvent event;
    private ZIMConversation conversation;

    public ZIMConversationEvent getEvent() { return event; }
    public void setEvent(ZIMConversationEvent event) { this.event = event; }
    public ZIMConversation getConversation() { return conversation; }
    public void setConversation(ZIMConversation conversation) { this.conversation = conversation; }
}
