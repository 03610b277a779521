// Stand-in for the Facebook SDK: the logged-in user's access token (none unless a test set an
// account and logged in; see LoginManager.setTestAccount).
package com.facebook;

public class AccessToken {
    private static AccessToken current;

    private final String token;
    private final String userId;
    private final long expiresAtMillis;

    public AccessToken(String token, String userId, long expiresAtMillis) {
        this.token = token;
        this.userId = userId;
        this.expiresAtMillis = expiresAtMillis;
    }

    public static synchronized AccessToken getCurrentAccessToken() { return current; }

    /**
     * Only holds the token in memory; the SDK's setter also caches it and notifies token trackers.
     */
    public static synchronized void setCurrentAccessToken(AccessToken token) { current = token; }

    public String getToken() { return token; }

    public String getUserId() { return userId; }

    public boolean isExpired() { return System.currentTimeMillis() >= expiresAtMillis; }
}
