// Stand-in for AppsFlyer: result of start().
package com.appsflyer.attribution;

public interface AppsFlyerRequestListener {
    void onSuccess();
    void onError(int errorCode, String errorDesc);
}
