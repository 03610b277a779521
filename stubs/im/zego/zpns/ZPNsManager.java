// Stand-in for ZEGO ZPNs push: keeps the push config and the registration; no push service is reached and no push
// message ever arrives.
package im.zego.zpns;

import android.content.Context;

import im.zego.zpns.util.ZPNsConfig;

public class ZPNsManager {
    private static final ZPNsManager INSTANCE = new ZPNsManager();
    private static ZPNsConfig pushConfig;
    private boolean registered;

    public static void setPushConfig(ZPNsConfig config) { pushConfig = config; }

    public static ZPNsManager getInstance() { return INSTANCE; }

    public void registerPush(Context context) { registered = true; }
}
