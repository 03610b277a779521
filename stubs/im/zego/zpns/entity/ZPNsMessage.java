// Stand-in for ZEGO ZPNs push: a push message (never produced here: no push service runs in the JVM).
package im.zego.zpns.entity;

import im.zego.zpns.enums.ZPNsConstants;

public class ZPNsMessage implements java.io.Serializable {
    private ZPNsConstants.PushType pushType;
    private String title;
    private String content;
    private String payload;

    public ZPNsConstants.PushType getPushType() { return pushType; }
    public void setPushType(ZPNsConstants.PushType pushType) { this.pushType = pushType; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getPayload() { return payload; }
    public void setPayload(String payload) { this.payload = payload; }
}
