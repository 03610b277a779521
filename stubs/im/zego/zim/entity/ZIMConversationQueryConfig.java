// Stand-in for ZEGO ZIM: options of queryConversationList: page size and start conversation.
package im.zego.zim.entity;

public class ZIMConversationQueryConfig {
    private ZIMConversation nextConversation;
    private int count = 20;

    public ZIMConversation getNextConversation() { return nextConversation; }
    public void setNextConversation(ZIMConversation nextConversation) { this.nextConversation = nextConversation; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
}
