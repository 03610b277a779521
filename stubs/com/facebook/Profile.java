// Stand-in for the Facebook SDK: the logged-in user's public profile (none unless a test set an
// account and logged in; see LoginManager.setTestAccount).
package com.facebook;

import android.net.Uri;

public class Profile {
    private static Profile current;

    private final String id;
    private final String name;
    private final Uri linkUri;

    public Profile(String id, String name, Uri linkUri) {
        this.id = id;
        this.name = name;
        this.linkUri = linkUri;
    }

    public static synchronized Profile getCurrentProfile() { return current; }

    /**
     * Only holds the profile in memory; the SDK's setter also caches it and broadcasts the change.
     */
    public static synchronized void setCurrentProfile(Profile profile) { current = profile; }

    public String getId() { return id; }

    public String getName() { return name; }

    public Uri getLinkUri() { return linkUri; }
}
