package timeline;

import android.content.ComponentCallbacks;

import java.util.List;

import app.util.handler.DependencyContainer;

import functions.NoArgFunction;

import qualifiers.Qualifier;

import runtime.ClassReferences;
import runtime.LambdaBase;

import density.ContextDensityHelper;

/**
 * Lazily fetches the List bound under the given qualifier from the root dependency scope.
 */
public final class ScheduleFragmentsProvider extends LambdaBase implements NoArgFunction {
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
        // The element type is not checked here; getRootFragment's cast to Fragment fails only when
        // an entry is used.
        return ((DependencyContainer) ContextDensityHelper.getKoinHolder(callbacks).instance).getRootScope().get(ClassReferences.classOf(List.class), scheduleQualifier, null);
    }
}
