// Stand-in for ZEGO ZIM: result of callInvite: timeout and invitees that were offline.
package im.zego.zim.entity;

public class ZIMCallInvitationSentInfo {
    private int timeout;
    private java.util.ArrayList<String> errorInvitees = new java.util.ArrayList<>();

    public int getTimeout() { return timeout; }
    public void setTimeout(int timeout) { this.timeout = timeout; }
    public java.util.ArrayList<String> getErrorInvitees() { return errorInvitees; }
    public void setErrorInvitees(java.util.ArrayList<String> errorInvitees) { this.errorInvitees = errorInvitees; }
}
