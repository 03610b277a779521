// Stand-in for ZEGO Express: play options (kept only).
package im.zego.zegoexpress.entity;

public class ZegoPlayerConfig {
    private String roomID;

    public String getRoomID() { return roomID; }
    public void setRoomID(String roomID) { this.roomID = roomID; }
}
