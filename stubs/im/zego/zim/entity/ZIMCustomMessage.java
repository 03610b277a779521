// Stand-in for ZEGO ZIM: a custom message: a string payload and a sub-type.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;

public class ZIMCustomMessage extends ZIMMessage {
    private String message = "";
    private int subType;
    private String searchedContent;

    public ZIMCustomMessage() { super(ZIMMessageType.CUSTOM); }
    public ZIMCustomMessage(String message, int subType) { this(); this.message = message; this.subType = subType; }
    @Override protected ZIMMessage newEmpty() { return new ZIMCustomMessage(); }
    @Override protected void copyContent(ZIMMessage t) { ZIMCustomMessage c = (ZIMCustomMessage) t; c.message = message; c.subType = subType; c.searchedContent = searchedContent; }

    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public int getSubType() { return subType; }
    public void setSubType(int subType) { this.subType = subType; }
    public String getSearchedContent() { return searchedContent; }
    public void setSearchedContent(String searchedContent) { this.searchedContent = searchedContent; }
}
