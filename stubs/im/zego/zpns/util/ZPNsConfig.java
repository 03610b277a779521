// Stand-in for ZEGO ZPNs push: push settings (which vendor channel to use); none are kept.
package im.zego.zpns.util;

public class ZPNsConfig {
    public void enableFCMPush() {}
}
