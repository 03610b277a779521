// Stand-in for ZEGO ZIM: options of deleteConversation.
package im.zego.zim.entity;

public class ZIMConversationDeleteConfig {
    private boolean isAlsoDeleteServerConversation = true;

    public boolean isAlsoDeleteServerConversation() { return isAlsoDeleteServerConversation; }
    public void setAlsoDeleteServerConversation(boolean isAlsoDeleteServerConversation) { this.isAlsoDeleteServerConversation = isAlsoDeleteServerConversation; }
}
