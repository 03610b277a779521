// Stand-in for ZEGO ZIM: why the connection state changed.
package im.zego.zim.enums;

public enum ZIMConnectionEvent {
    SUCCESS(0),
    ACTIVE_LOGIN(1),
    KICKED_OUT(2),
    LOGIN_FAILED(3);

    private final int value;
    ZIMConnectionEvent(int value) { this.value = value; }
    public int value() { return value; }
}
