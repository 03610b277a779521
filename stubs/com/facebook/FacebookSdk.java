// Stand-in for the Facebook SDK: initialisation does nothing.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static boolean initialized;

    private FacebookSdk() {}

    public static synchronized void sdkInitialize(Context context) { initialized = true; }
}
