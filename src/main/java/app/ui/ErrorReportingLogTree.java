/*
 * Timber tree that forwards every log call, whatever its priority, to Firebase Crashlytics. Each
 * message is formatted as a priority letter, the tag and the message, and any throwable is
 * recorded alongside it. The Crashlytics instance is fetched from Koin's root scope on each call.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.context.GlobalContext;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import timber.log.Timber;




import kotlin.jvm.internal.Reflection;

public final class ErrorReportingLogTree extends Timber.Tree {

    public final LogKoinContextProvider koinProvider;
    public ErrorReportingLogTree() {
        super();
        this.koinProvider = new LogKoinContextProvider();
    }

    @Override()
    public final void log(int i, String tag, String message, Throwable th) {
        String c2;
        String it;
        Intrinsics.checkNotNullParameter(message, "message");
        // Resolving from the global Koin context requires Koin to have been started before the
        // first log call.
        FirebaseCrashlytics logCrashlytics = (FirebaseCrashlytics) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(FirebaseCrashlytics.class), null, null);
        // Maps android.util.Log priorities to letters: 3 to D, 4 to I, 5 to W, 6 to E, 7 to A, and
        // anything else to V. Priority 6 with tag "Net" and message "timeout" yields "E/Net:
        // timeout"; a null tag gives "E/: timeout".
        c2 = i != 3 ? i != 4 ? i != 5 ? i != 6 ? i != 7 ? "V" : "A" : "E" : "W" : "I" : "D";
        StringBuilder append = new StringBuilder().append(c2).append('/');
        it = tag == null ? "" : tag;
        it = append.append(it).append(": ").append(message).toString();
        // The message goes to the crash log, and a throwable is recorded as a non-fatal report
        // together with the thread that logged it.
        logCrashlytics.log(it);
        if (th != null) {
            logCrashlytics.recordException(th);
        }
    }
}
