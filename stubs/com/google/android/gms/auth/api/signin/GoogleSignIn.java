// Stand-in for Google sign-in. There is no Google account on the JVM: sign-in fails with
// status 12501 (cancelled) and getLastSignedInAccount is null, unless a test's own call to
// GoogleSignIn.setTestAccount(...) has chosen an account; then the next sign-in result succeeds
// with it and it becomes the last signed-in account.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    private static GoogleSignInAccount testAccount;
    private static GoogleSignInAccount lastSignedIn;

    private GoogleSignIn() {}

    /** Test hook: the account the next sign-in picks; id null clears it and signs out. */
    public static synchronized void setTestAccount(String id, String email, String displayName, String idToken, String photoUrl) {
        if (id == null) {
            testAccount = null;
            lastSignedIn = null;
            return;
        }
        String given = displayName, family = null;
        if (displayName != null && displayName.contains(" ")) {
            given = displayName.substring(0, displayName.indexOf(' '));
            family = displayName.substring(displayName.indexOf(' ') + 1);
        }
        testAccount = new GoogleSignInAccount(id, email, displayName, given, family, idToken,
                photoUrl == null ? null : Uri.parse(photoUrl));
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static synchronized GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastSignedIn;
    }

    public static synchronized Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (testAccount == null) return Tasks.forException(new ApiException(12501, "sign-in cancelled: no account"));
        lastSignedIn = testAccount;
        return Tasks.forResult(testAccount);
    }
}
