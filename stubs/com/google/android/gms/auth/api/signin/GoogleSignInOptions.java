// Stand-in for Google sign-in: which account details to ask for (kept only).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(null);

    private final String serverClientId;

    private GoogleSignInOptions(String serverClientId) { this.serverClientId = serverClientId; }

    public static final class Builder {
        private String serverClientId;

        public Builder(GoogleSignInOptions options) {
            if (options != null) serverClientId = options.serverClientId;
        }

        public Builder requestId() { return this; }
        public Builder requestProfile() { return this; }
        public Builder requestEmail() { return this; }
        public Builder requestIdToken(String serverClientId) { this.serverClientId = serverClientId; return this; }
        public GoogleSignInOptions build() { return new GoogleSignInOptions(serverClientId); }
    }
}
