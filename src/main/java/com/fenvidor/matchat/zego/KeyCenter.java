/*
 * Returns the app ID and app signature, picking the test pair or the production pair by isTest;
 * since isTest returns false, the getters always return appID and appSign.
 */
package com.fenvidor.matchat.zego;

public class KeyCenter {

    public static boolean isTest() {
        return false;
    }

    public static Long getAppIdValue() {
        if (isTest()) {
            return appID_test;
        }
        return appID;
    }
    public static String getAppSign() {
        String mAppSign = null;
        if (isTest()) {
            mAppSign = appSign_test;
        } else {
            mAppSign = appSign;
        }
        return mAppSign;
    }

    /**
     * These fields are public and non-final, so the getters return whatever value was last
     * assigned here.
     */
    public static long appID = 0L;
    public static String appSign =
            "YOUR_APP_SIGN";

    public static long appID_test = 0L;
    public static String appSign_test =
            "YOUR_TEST_APP_SIGN";




}
