/*
 * Kotlin function object that pushes a non-null Location into an Rx emitter; it handles the
 * last-known-location result.
 */
package cz.alrenex.a4e.model.repository;

import android.location.Location;

final class LocationSuccessListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final io.reactivex.ObservableEmitter<Location> emitter;

    /**
     * The untyped invoke casts its argument to Location and returns Unit, matching Function1's
     * generic signature.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((Location) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(Location location) {
        // The last known location can be null, and RxJava emitters reject null values, so that
        // case emits nothing.
        if (location != null) {
            emitter.onNext(location);
        }
    }

    public LocationSuccessListener(io.reactivex.ObservableEmitter<Location> emitter) {
        super(1);
        this.emitter = emitter;
    }
}
