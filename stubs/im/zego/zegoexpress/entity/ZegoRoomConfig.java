// Stand-in for ZEGO Express: room login options (kept only).
package im.zego.zegoexpress.entity;

public class ZegoRoomConfig {
    private int maxMemberCount;
    private boolean isUserStatusNotify = true;
    private String token = "";

    public int getMaxMemberCount() { return maxMemberCount; }
    public void setMaxMemberCount(int maxMemberCount) { this.maxMemberCount = maxMemberCount; }
    public boolean isUserStatusNotify() { return isUserStatusNotify; }
    public void setUserStatusNotify(boolean isUserStatusNotify) { this.isUserStatusNotify = isUserStatusNotify; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
}
