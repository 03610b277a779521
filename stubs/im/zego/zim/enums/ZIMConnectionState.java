// Stand-in for ZEGO ZIM: connection state of a ZIM instance.
package im.zego.zim.enums;

public enum ZIMConnectionState {
    DISCONNECTED(0),
    CONNECTING(1),
    /**
     * ZIM also has a RECONNECTING state, which this stub lacks.
     */
    CONNECTED(2);

    private final int value;
    ZIMConnectionState(int value) { this.value = value; }
    public int value() { return value; }
}
