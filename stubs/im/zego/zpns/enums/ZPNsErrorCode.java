// Stand-in for ZEGO ZPNs push: result codes (own numbering).
package im.zego.zpns.enums;

public enum ZPNsErrorCode {
    SUCCESS(0),
    FAILED(1);

    private final int value;
    ZPNsErrorCode(int value) { this.value = value; }
    public int value() { return value; }
}
