// Stand-in for firebase-crashlytics, which is not served; written from the app's callers.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.List;

/** Keeps the log lines and non-fatal exceptions in memory; no report is sent anywhere. */
public class FirebaseCrashlytics {
    private static final int MAX_LOGS = 1000;
    private static FirebaseCrashlytics instance;

    private final List<String> logs = new ArrayList<>();
    private final List<Throwable> exceptions = new ArrayList<>();

    FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public synchronized void log(String message) {
        if (logs.size() == MAX_LOGS) {
            logs.remove(0);
        }
        logs.add(message);
    }

    public synchronized void recordException(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        if (exceptions.size() == MAX_LOGS) {
            exceptions.remove(0);
        }
        exceptions.add(throwable);
    }
}
