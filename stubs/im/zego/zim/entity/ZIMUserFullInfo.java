// Stand-in for ZEGO ZIM: a queried user (base info plus avatar).
package im.zego.zim.entity;

public class ZIMUserFullInfo {
    private ZIMUserInfo baseInfo = new ZIMUserInfo();
    private String userAvatarUrl;
    private String extendedData;

    public ZIMUserInfo getBaseInfo() { return baseInfo; }
    public void setBaseInfo(ZIMUserInfo baseInfo) { this.baseInfo = baseInfo; }
    public String getUserAvatarUrl() { return userAvatarUrl; }
    public void setUserAvatarUrl(String userAvatarUrl) { this.userAvatarUrl = userAvatarUrl; }
    public String getExtendedData() { return extendedData; }
    public void setExtendedData(String extendedData) { this.extendedData = extendedData; }
}
