package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which no registry
 * serves here. It keeps the members the app calls: getInstance, setCrashlyticsCollectionEnabled,
 * log and recordException. Nothing is uploaded: while collection is enabled, breadcrumbs and
 * recorded exceptions are written to the log and kept in memory so that they can be read back.
 */
public final class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final List<String> logs = new ArrayList<>();
    private final List<Throwable> exceptions = new ArrayList<>();
    private boolean collectionEnabled;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public synchronized void log(String message) {
        if (collectionEnabled) {
            logs.add(message);
            Log.i(TAG, message);
        }
    }

    public synchronized void recordException(Throwable throwable) {
        if (collectionEnabled && throwable != null) {
            exceptions.add(throwable);
            Log.w(TAG, "recorded exception", throwable);
        }
    }

    public synchronized List<String> getLogs() {
        return Collections.unmodifiableList(new ArrayList<>(logs));
    }

    public synchronized List<Throwable> getRecordedExceptions() {
        return Collections.unmodifiableList(new ArrayList<>(exceptions));
    }
}
