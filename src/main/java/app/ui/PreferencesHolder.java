/*
 * Plain holder that pairs a Context with a SharedPreferences instance; the constructor rejects
 * null for either one.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesHolder {

    public final Context context;
    public final SharedPreferences preferences;
    public PreferencesHolder(Context context, SharedPreferences preferences) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(preferences, "prefs");
        this.context = context;
        this.preferences = preferences;
    }
}
