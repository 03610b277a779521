// Stand-in for ZEGO Express: a published stream in a room.
package im.zego.zegoexpress.entity;

/**
 * Getters and setters replace the public user, streamID and extraInfo fields of ZEGO Express.
 */
public class ZegoStream {
    private ZegoUser user;
    private String streamID;
    private String extraInfo;

    public ZegoUser getUser() { return user; }
    public void setUser(ZegoUser user) { this.user = user; }
    public String getStreamID() { return streamID; }
    public void setStreamID(String streamID) { this.streamID = streamID; }
    public String getExtraInfo() { return extraInfo; }
    public void setExtraInfo(String extraInfo) { this.extraInfo = extraInfo; }
}
