// Stand-in for ZEGO ZIM: a command message: raw bytes, delivered but not kept in history.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;

public class ZIMCommandMessage extends ZIMMessage {
    private byte[] message;

    public ZIMCommandMessage() { super(ZIMMessageType.COMMAND); }
    public ZIMCommandMessage(byte[] message) { this(); this.message = message; }
    @Override protected ZIMMessage newEmpty() { return new ZIMCommandMessage(); }
    @Override protected void copyContent(ZIMMessage t) { ((ZIMCommandMessage) t).message = message; }

    public byte[] getMessage() { return message; }
    public void setMessage(byte[] message) { this.message = message; }
}
