// Stand-in for ZEGO ZIM: send state of a message.
package im.zego.zim.enums;

public enum ZIMMessageSentStatus {
    SENDING(0),
    SUCCESS(1),
    FAILED(2);

    private final int value;
    ZIMMessageSentStatus(int value) { this.value = value; }
    public int value() { return value; }
}
