// Stand-in for AppsFlyer: nothing is sent anywhere. start() reports an error saying so on the main
// looper; logged events are dropped.
package com.appsflyer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appsflyer.attribution.AppsFlyerRequestListener;

import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    public static AppsFlyerLib getInstance() { return INSTANCE; }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        return this;
    }

    public void start(Context context, String devKey, AppsFlyerRequestListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(-1, "AppsFlyer stand-in: nothing is sent"));
        }
    }

    public void logEvent(Context context, String eventName, Map<String, ?> eventValues) {
    }
}
