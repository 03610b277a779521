// Stand-in for ZEGO ZIM: whether this user sent or received a message.
package im.zego.zim.enums;

public enum ZIMMessageDirection {
    SEND(0),
    RECEIVE(1);

    private final int value;
    ZIMMessageDirection(int value) { this.value = value; }
    public int value() { return value; }
}
