// Stand-in for ZEGO ZIM: app id and sign given to ZIM.create.
package im.zego.zim.entity;

public class ZIMAppConfig {
    private long appID;
    private String appSign;

    public long getAppID() { return appID; }
    public void setAppID(long appID) { this.appID = appID; }
    public String getAppSign() { return appSign; }
    public void setAppSign(String appSign) { this.appSign = appSign; }
}
