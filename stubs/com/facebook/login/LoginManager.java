// Stand-in for the Facebook SDK login. There is no Facebook account on the JVM: a login attempt
// ends in onCancel of the registered callback, unless a test's own call to
// LoginManager.setTestAccount(...) chose an account; then the login succeeds with it, and
// AccessToken/Profile current values are set. The callback is called on the main looper
// directly (no activity result is needed).
package com.facebook.login;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.Profile;

import java.util.Collection;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private static String[] testAccount; // id, name, token, linkUri

    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() { return INSTANCE; }

    /** Test hook: the account the next login uses; id null clears it (logins cancel again). */
    public static synchronized void setTestAccount(String id, String name, String token, String linkUri) {
        testAccount = id == null ? null : new String[]{id, name, token, linkUri};
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    /** caller is the Activity or Fragment that starts the login. */
    public void logInWithReadPermissions(Object caller, Collection<String> permissions) {
        final FacebookCallback<LoginResult> cb = callback;
        final String[] account;
        synchronized (LoginManager.class) {
            account = testAccount;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (account == null) {
                if (cb != null) cb.onCancel();
                return;
            }
            AccessToken token = new AccessToken(account[2] == null ? "" : account[2], account[0],
                    System.currentTimeMillis() + 60L * 24 * 3600 * 1000);
            AccessToken.setCurrentAccessToken(token);
            Profile.setCurrentProfile(new Profile(account[0], account[1], account[3] == null ? null : Uri.parse(account[3])));
            if (cb != null) cb.onSuccess(new LoginResult(token));
        });
    }
}
