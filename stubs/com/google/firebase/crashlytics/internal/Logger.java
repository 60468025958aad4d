// Stand-in for firebase-crashlytics' internal Logger (firebase-crashlytics is not served); written from the app's callers.
package com.google.firebase.crashlytics.internal;

import android.util.Log;

/** Crashlytics' own log switch: a level is logged from INFO up, or below when the tag's log level allows it. */
public class Logger {
    public static final String TAG = "FirebaseCrashlytics";

    private static final Logger DEFAULT_LOGGER = new Logger(TAG);

    private final String tag;
    private final int logLevel = Log.INFO;

    public Logger(String tag) {
        this.tag = tag;
    }

    public static Logger getLogger() {
        return DEFAULT_LOGGER;
    }

    public boolean isLoggable(int level) {
        return logLevel <= level || Log.isLoggable(tag, level);
    }
}
