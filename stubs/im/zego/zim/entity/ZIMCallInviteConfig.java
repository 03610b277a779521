// Stand-in for ZEGO ZIM: options of callInvite (timeout in seconds).
package im.zego.zim.entity;

/**
 * Getters and setters replace the public timeout, extendedData and pushConfig fields of ZIM.
 */
public class ZIMCallInviteConfig {
    private int timeout = 60;
    private String extendedData = "";
    private ZIMPushConfig pushConfig;

    public int getTimeout() { return timeout; }
    public void setTimeout(int timeout) { this.timeout = timeout; }
    public String getExtendedData() { return extendedData; }
    public void setExtendedData(String extendedData) { this.extendedData = extendedData; }
    public ZIMPushConfig getPushConfig() { return pushConfig; }
    public void setPushConfig(ZIMPushConfig pushConfig) { this.pushConfig = pushConfig; }
}
