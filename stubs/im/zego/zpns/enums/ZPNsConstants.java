// Stand-in for ZEGO ZPNs push: constants: push command kinds and push message kinds.
package im.zego.zpns.enums;

public final class ZPNsConstants {
    private ZPNsConstants() {}

    public enum PushCmdType { REGISTER, UNREGISTER }

    public enum PushType { NOTIFICATION_THROUGH, NOTIFICATION_CLICK, NOTIFICATION_ARRIVED }
}
