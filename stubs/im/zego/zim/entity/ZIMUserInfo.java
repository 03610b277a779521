// Stand-in for ZEGO ZIM: a user's id, name and avatar.
package im.zego.zim.entity;

/**
 * Getters and setters replace the public userID, userName and userAvatarUrl fields of ZIM.
 */
public class ZIMUserInfo {
    private String userID;
    private String userName;
    private String userAvatarUrl;

    public ZIMUserInfo() {}
    public ZIMUserInfo(String userID, String userName) { this.userID = userID; this.userName = userName; }

    public String getUserID() { return userID; }
    public void setUserID(String userID) { this.userID = userID; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getUserAvatarUrl() { return userAvatarUrl; }
    public void setUserAvatarUrl(String userAvatarUrl) { this.userAvatarUrl = userAvatarUrl; }
}
