// Stand-in for ZEGO ZIM: an invitee accepted a call.
package im.zego.zim.entity;

public class ZIMCallInvitationAcceptedInfo {
    private String invitee;
    private String extendedData;

    public String getInvitee() { return invitee; }
    public void setInvitee(String invitee) { this.invitee = invitee; }
    public String getExtendedData() { return extendedData; }
    public void setExtendedData(String extendedData) { this.extendedData = extendedData; }
}
