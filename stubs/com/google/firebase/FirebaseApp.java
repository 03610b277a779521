// Stand-in for Firebase: named apps kept in memory; get(FirebaseMessaging.class) gives the
// app's messaging instance.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseApp {
    private static final Map<String, FirebaseApp> APPS = new LinkedHashMap<>();

    private final String name;
    private final FirebaseMessaging messaging = FirebaseMessaging.newInstance();

    private FirebaseApp(String name) {
        this.name = name;
    }

    public static synchronized List<FirebaseApp> getApps(Context context) {
        return new ArrayList<>(APPS.values());
    }

    public static synchronized FirebaseApp initializeApp(Context context, FirebaseOptions options, String name) {
        if (APPS.containsKey(name)) throw new IllegalStateException("FirebaseApp name " + name + " already exists!");
        FirebaseApp app = new FirebaseApp(name);
        APPS.put(name, app);
        return app;
    }

    public String getName() { return name; }

    public <T> T get(Class<T> type) {
        // Any type other than FirebaseMessaging gives null here, while Firebase resolves every
        // registered component.
        return type == FirebaseMessaging.class ? type.cast(messaging) : null;
    }
}
