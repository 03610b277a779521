// Stand-in for ZEGO ZIM: an incoming call invitation.
package im.zego.zim.entity;

public class ZIMCallInvitationReceivedInfo {
    private int timeout;
    private String inviter;
    private String extendedData;
    private long createTime;

    public int getTimeout() { return timeout; }
    public void setTimeout(int timeout) { this.timeout = timeout; }
    public String getInviter() { return inviter; }
    public void setInviter(String inviter) { this.inviter = inviter; }
    public String getExtendedData() { return extendedData; }
    public void setExtendedData(String extendedData) { this.extendedData = extendedData; }
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }
}
