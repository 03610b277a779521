// Stand-in for ZEGO ZPNs push: the result of a push command such as register.
package im.zego.zpns.entity;

import im.zego.zpns.enums.ZPNsConstants;

public class ZPNsRegisterMessage implements java.io.Serializable {
    private ZPNsConstants.PushCmdType pushCmdType;
    private int errorCode;
    private String msg;

    public ZPNsConstants.PushCmdType getPushCmdType() { return pushCmdType; }
    public void setPushCmdType(ZPNsConstants.PushCmdType pushCmdType) { this.pushCmdType = pushCmdType; }
    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
}
