// Stand-in for ZEGO Express: a room member.
package im.zego.zegoexpress.entity;

/**
 * Getters and setters replace the public userID and userName fields of ZEGO Express.
 */
public class ZegoUser {
    private String userID;
    private String userName;

    public ZegoUser(String userID) { this.userID = userID; this.userName = userID; }
    public ZegoUser(String userID, String userName) { this.userID = userID; this.userName = userName; }

    public String getUserID() { return userID; }
    public void setUserID(String userID) { this.userID = userID; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
}
