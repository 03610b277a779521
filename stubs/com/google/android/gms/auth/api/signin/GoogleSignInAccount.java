// Stand-in for Google sign-in: a signed-in Google account.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

/**
 * Play services' account class also offers members such as getAccount and getServerAuthCode, which
 * this stub lacks.
 */
public class GoogleSignInAccount {
    private final String id, email, displayName, givenName, familyName, idToken;
    private final Uri photoUrl;

    GoogleSignInAccount(String id, String email, String displayName, String givenName, String familyName,
                        String idToken, Uri photoUrl) {
        this.id = id; this.email = email; this.displayName = displayName; this.givenName = givenName;
        this.familyName = familyName; this.idToken = idToken; this.photoUrl = photoUrl;
    }

    public String getId() { return id; }
    public String getEmail() { return email; }
    public String getDisplayName() { return displayName; }
    public String getGivenName() { return givenName; }
    public String getFamilyName() { return familyName; }
    public String getIdToken() { return idToken; }
    public Uri getPhotoUrl() { return photoUrl; }

    @Override public String toString() { return "GoogleSignInAccount{" + id + ", " + email + "}"; }
}
