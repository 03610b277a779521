// Stand-in for ZEGO Express: publish channels.
package im.zego.zegoexpress.constants;

/**
 * ZEGO Express also has THIRD and FOURTH channels.
 */
public enum ZegoPublishChannel {
    MAIN(0),
    AUX(1);

    private final int value;
    ZegoPublishChannel(int value) { this.value = value; }
    public int value() { return value; }
}
