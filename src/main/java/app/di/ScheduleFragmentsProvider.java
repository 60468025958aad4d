/*
 * Produces a list holding a fresh fragment for each TimelineViewModel.Page, created by that page's
 * fragmentFactory. ScheduleModule registers it as a factory under a named qualifier, so each
 * lookup gets new fragment objects.
 */
package app.di;

import timeline.TimelineViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import androidx.fragment.app.Fragment;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ScheduleFragmentsProvider extends Lambda implements Function2 {

    public static final ScheduleFragmentsProvider INSTANCE = new ScheduleFragmentsProvider();

    public ScheduleFragmentsProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope factory = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        // One fragment per schedule page, in declaration order.
        TimelineViewModel.Page[] values = TimelineViewModel.Page.values();
        // The list is sized to the page count. With three pages, indices 0 to 2 hold the fragments
        // for the pages of the same ordinal; with no pages, the list is empty.
        ArrayList fragments = new ArrayList<>(values.length);
        for (TimelineViewModel.Page entry : values) {
            fragments.add((Fragment) entry.fragmentFactory.invoke());
        }
        return fragments;
    }
}
