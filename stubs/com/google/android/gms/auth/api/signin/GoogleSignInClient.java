// Stand-in for Google sign-in: gives the sign-in intent (nothing handles it in the JVM; the
// result comes from GoogleSignIn.getSignedInAccountFromIntent).
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {
    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    GoogleSignInClient() {}

    public Intent getSignInIntent() { return new Intent(ACTION_SIGN_IN); }
}
