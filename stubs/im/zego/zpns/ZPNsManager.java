// Stand-in for ZEGO ZPNs push: no push service is reached and no push message ever arrives.
package im.zego.zpns;

import android.content.Context;

import im.zego.zpns.util.ZPNsConfig;

public class ZPNsManager {
    private static final ZPNsManager INSTANCE = new ZPNsManager();

    public static void setPushConfig(ZPNsConfig config) {}

    public static ZPNsManager getInstance() { return INSTANCE; }

    /**
     * Empty body: ZPNs would register the device with the push vendor and later hand a
     * ZPNsRegisterMessage to its receiver, but here no register result is ever produced.
     */
    public void registerPush(Context context) {}
}
