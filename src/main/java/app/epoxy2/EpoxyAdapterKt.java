/*
 * Creates a delegated property that stores a value and makes the given Epoxy controller rebuild
 * its models after each assignment.
 */
package app.epoxy2;

import com.airbnb.epoxy.EpoxyController;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class EpoxyAdapterKt {
    public static final <T> ReadWriteProperty<Object, T> adapterProperty(EpoxyController receiver, T defaultValue) {
        Intrinsics.checkNotNullParameter(receiver, "$this$adapterProperty");
        // Each change of the value asks the controller to build its models again.
        return new ObservableProperty<T>(defaultValue) {
            @Override
            protected void afterChange(KProperty<?> property, T oldValue, T newValue) {
                // afterChange runs on every assignment, so setting the same value again still
                // requests a build.
                receiver.requestModelBuild();
            }
        };
    }
}
