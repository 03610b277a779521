// Stand-in for Firebase: app options (none are kept).
package com.google.firebase;

public final class FirebaseOptions {
    private FirebaseOptions() {}

    public static final class Builder {
        public Builder setProjectId(String projectId) { return this; }
        public Builder setApplicationId(String applicationId) { return this; }
        public Builder setApiKey(String apiKey) { return this; }
        /**
         * This skips Firebase's check that an application ID is set.
         */
        public FirebaseOptions build() { return new FirebaseOptions(); }
    }
}
