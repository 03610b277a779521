// Stand-in for Firebase: app options (kept only).
package com.google.firebase;

public final class FirebaseOptions {
    private final String projectId, applicationId, apiKey;

    private FirebaseOptions(String projectId, String applicationId, String apiKey) {
        this.projectId = projectId; this.applicationId = applicationId; this.apiKey = apiKey;
    }

    public String getProjectId() { return projectId; }
    public String getApplicationId() { return applicationId; }
    public String getApiKey() { return apiKey; }

    public static final class Builder {
        private String projectId, applicationId, apiKey;

        public Builder setProjectId(String projectId) { this.projectId = projectId; return this; }
        public Builder setApplicationId(String applicationId) { this.applicationId = applicationId; return this; }
        public Builder setApiKey(String apiKey) { this.apiKey = apiKey; return this; }
        public FirebaseOptions build() { return new FirebaseOptions(projectId, applicationId, apiKey); }
    }
}
