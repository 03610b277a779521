// Stand-in for ZEGO ZIM: options of callCancel.
package im.zego.zim.entity;

public class ZIMCallCancelConfig {
    private String extendedData = "";
    private ZIMPushConfig pushConfig;

    public String getExtendedData() { return extendedData; }
    public void setExtendedData(String extendedData) { this.extendedData = extendedData; }
    public ZIMPushConfig getPushConfig() { return pushConfig; }
    public void setPushConfig(ZIMPushConfig pushConfig) { this.pushConfig = pushConfig; }
}
