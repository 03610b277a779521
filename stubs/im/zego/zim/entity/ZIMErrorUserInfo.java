// Stand-in for ZEGO ZIM: a user a request failed for, and why.
package im.zego.zim.entity;

public class ZIMErrorUserInfo {
    private String userID;
    private int reason;

    public String getUserID() { return userID; }
    public void setUserID(String userID) { this.userID = userID; }
    public int getReason() { return reason; }
    public void setReason(int reason) { this.reason = reason; }
}
