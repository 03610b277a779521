// Stand-in for ZEGO ZIM: a text message.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;

/**
 * Getters and setters replace the public message field of ZIM.
 */
public class ZIMTextMessage extends ZIMMessage {
    private String message = "";

    public ZIMTextMessage() { super(ZIMMessageType.TEXT); }
    public ZIMTextMessage(String message) { this(); this.message = message; }
    @Override protected ZIMMessage newEmpty() { return new ZIMTextMessage(); }
    @Override protected void copyContent(ZIMMessage t) { ((ZIMTextMessage) t).message = message; }

    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
}
