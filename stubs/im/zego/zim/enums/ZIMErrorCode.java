// Stand-in for ZEGO ZIM: result codes of the in-JVM IM service (own numbering).
package im.zego.zim.enums;

public enum ZIMErrorCode {
    SUCCESS(0),
    FAILED(1),
    PARAM_INVALID(2),
    NETWORK_ERROR(3),
    NOT_LOGGED_IN(4),
    TOKEN_INVALID(5),
    USER_NOT_EXIST(6),
    CALL_NOT_EXIST(7),
    FILE_SIZE_INVALID(8);

    private final int value;
    ZIMErrorCode(int value) { this.value = value; }
    public int value() { return value; }
}
