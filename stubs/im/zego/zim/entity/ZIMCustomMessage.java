// Stand-in for ZEGO ZIM: a custom message: a string payload.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;

public class ZIMCustomMessage extends ZIMMessage {
    private String message = "";

    public ZIMCustomMessage() { super(ZIMMessageType.CUSTOM); }
    /**
     * The subType argument is dropped in this stub, while ZIM keeps it on the message for
     * getSubType.
     */
    public ZIMCustomMessage(String message, int subType) { this(); this.message = message; }
    @Override protected ZIMMessage newEmpty() { return new ZIMCustomMessage(); }
    @Override protected void copyContent(ZIMMessage t) { ZIMCustomMessage c = (ZIMCustomMessage) t; c.message = message; }

    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
}
