// Stand-in for ZEGO ZPNs push: helpers used by the push dispatcher.
package im.zego.zpns.util;

import android.content.Context;
import android.os.Looper;

public final class ZPNsUtils {
    private ZPNsUtils() {}

    public static boolean isOnMainThread(Context context) {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
