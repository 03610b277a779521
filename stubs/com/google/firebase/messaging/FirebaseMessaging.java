// Stand-in for Firebase messaging. No push service is reachable from the JVM, so getting a token
// and subscribing to a topic both fail with SERVICE_NOT_AVAILABLE.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseMessaging {
    private static final FirebaseMessaging DEFAULT = new FirebaseMessaging();

    private FirebaseMessaging() {}

    public static FirebaseMessaging newInstance() { return new FirebaseMessaging(); }

    public static FirebaseMessaging getInstance() { return DEFAULT; }

    public Task<String> getToken() { return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE")); }

    public Task<Void> subscribeToTopic(String topic) { return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE")); }
}
