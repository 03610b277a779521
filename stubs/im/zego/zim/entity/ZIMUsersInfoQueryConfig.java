// Stand-in for ZEGO ZIM: options of queryUsersInfo.
package im.zego.zim.entity;

public class ZIMUsersInfoQueryConfig {
    private boolean isQueryFromServer;

    public boolean isQueryFromServer() { return isQueryFromServer; }
    public void setQueryFromServer(boolean isQueryFromServer) { this.isQueryFromServer = isQueryFromServer; }
}
