/*
 * An RxJava Consumer that hands every received value to a Kotlin Function1 callback, with an
 * integer kind fixed at construction choosing how. Kinds 0 and 1 pass the callback and value to
 * static helpers in ProgramRepositoryImpl and UserRepositoryImpl. All other kinds, including
 * numbers outside 0 to 10, null-check the callback and invoke it directly with the value. Only the
 * two final fields are kept, so one instance can be reused for any number of emissions.
 */
package cz.alrenex.a4e.model.repository;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Forwards each value to the callback; kind selects which owner class the lambda came from.
public final class CallbackConsumer implements Consumer {
    /**
     * Only 0 and 1 change behaviour here; kind 2, kind 10 and kind 42 all take the same
     * direct-invoke path.
     */
    public final int kind;
    public final Function1 callback;

    public CallbackConsumer(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                // The callback and value pass through unchanged, so any check or conversion of the
                // value is up to ProgramRepositoryImpl.
                ProgramRepositoryImpl.invokeShareProgramCallback(this.callback, value);
                return;
            case 1:
                // Kind 1 likewise leaves both the null check and the invocation to
                // UserRepositoryImpl's login error dispatcher.
                UserRepositoryImpl.dispatchGoogleLoginError(this.callback, value);
                return;
            case 2:
                // Each direct case runs Intrinsics.checkNotNullParameter on the callback with the label "$tmp0" before
                // invoking it. Keep that order if a case is added.
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                return;
            case 3:
                Function1 homeCallback = this.callback;
                Intrinsics.checkNotNullParameter(homeCallback, "$tmp0");
                homeCallback.invoke(value);
                return;
            case 4:
                Function1 loginCallback = this.callback;
                Intrinsics.checkNotNullParameter(loginCallback, "$tmp0");
                loginCallback.invoke(value);
                return;
            case 5:
                Function1 mapCallback = this.callback;
                Intrinsics.checkNotNullParameter(mapCallback, "$tmp0");
                mapCallback.invoke(value);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                return;
            case 7:
                Function1 newsDetailCallback = this.callback;
                Intrinsics.checkNotNullParameter(newsDetailCallback, "$tmp0");
                newsDetailCallback.invoke(value);
                return;
            case 8:
                Function1 tagsFilterCallback = this.callback;
                Intrinsics.checkNotNullParameter(tagsFilterCallback, "$tmp0");
                tagsFilterCallback.invoke(value);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                return;
            case 10:
                Function1 venueDetailCallback = this.callback;
                Intrinsics.checkNotNullParameter(venueDetailCallback, "$tmp0");
                venueDetailCallback.invoke(value);
                return;
            // Catches every kind above 10 or below 0, so an unexpected kind still invokes the
            // callback directly instead of throwing.
            default:
                Function1 bootCallback = this.callback;
                Intrinsics.checkNotNullParameter(bootCallback, "$tmp0");
                bootCallback.invoke(value);
                return;
        }
    }
}
