// Stand-in for ZEGO ZIM: the inviter cancelled a call.
package im.zego.zim.entity;

public class ZIMCallInvitationCancelledInfo {
    private String inviter;
    private String extendedData;

    public String getInviter() { return inviter; }
    public void setInviter(String inviter) { this.inviter = inviter; }
    public String getExtendedData() { return extendedData; }
    public void setExtendedData(String extendedData) { this.extendedData = extendedData; }
}
