// Stand-in for ZEGO ZPNs push: push settings (which vendor channel to use); only kept.
package im.zego.zpns.util;

public class ZPNsConfig {
    private boolean fcmPushEnabled;

    public void enableFCMPush() { fcmPushEnabled = true; }

    public boolean isFCMPushEnabled() { return fcmPushEnabled; }
}
