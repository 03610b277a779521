// Stand-in for ZEGO ZIM: an error code and message.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMErrorCode;

public class ZIMError {
    private ZIMErrorCode code = ZIMErrorCode.SUCCESS;
    private String message = "";

    public ZIMError() {}
    public ZIMError(ZIMErrorCode code, String message) { this.code = code; this.message = message; }

    public ZIMErrorCode getCode() { return code; }
    public void setCode(ZIMErrorCode code) { this.code = code; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
}
