// Stand-in for the Facebook SDK: app events are not sent.
package com.facebook.appevents;

import android.app.Application;

public class AppEventsLogger {
    public static void activateApp(Application application) {}
}
