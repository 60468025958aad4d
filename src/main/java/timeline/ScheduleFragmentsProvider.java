/*
 * Lazily resolves the List bound under the given qualifier from Koin's root scope, reached through
 * the given component callbacks. TimelineFragment wraps it in a synchronized lazy, so the list is
 * fetched once and serves as its navigation root fragments.
 */
package timeline;

import android.content.ComponentCallbacks;

import java.util.List;

import kotlin.jvm.functions.Function0;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class ScheduleFragmentsProvider extends Lambda implements Function0 {
    public final ComponentCallbacks componentCallbacks;
    public final Qualifier qualifier;

    public ScheduleFragmentsProvider(ComponentCallbacks callbacks, Qualifier scheduleQualifier) {
        super(0);
        this.componentCallbacks = callbacks;
        this.qualifier = scheduleQualifier;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.componentCallbacks;
        Qualifier scheduleQualifier = this.qualifier;
        return ComponentCallbackExtKt.getKoin(callbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(List.class), scheduleQualifier, null);
    }
}
