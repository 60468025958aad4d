/*
 * Defines a Koin module body with one definition: the schedule fragment list, bound to List under
 * the "schedule_fragments" qualifier and built by ScheduleFragmentsProvider. ScheduleModuleHolder
 * passes this function to module() once.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;

public final class ScheduleModule extends Lambda implements Function1 {

    public static final ScheduleModule INSTANCE = new ScheduleModule();

    public ScheduleModule() {
        super(1);
    }

    // Registers the schedule fragment list as a named factory definition.
    @Override
    public final Object invoke(Object moduleArg) {
        Module module = (Module) moduleArg;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // The bound type is raw List, so consumers must ask with this exact qualifier; without it,
        // the lookup would target an unqualified List definition.
        StringQualifier qualifier = new StringQualifier("schedule_fragments");
        ScheduleFragmentsProvider scheduleFragmentsProvider = ScheduleFragmentsProvider.INSTANCE;
        Options options = module.makeOptions(false, false);
        Qualifier scopeQualifier = module.getRootScope();
        // Kind.Factory makes Koin call the provider on every lookup, giving new fragments each
        // time instead of caching one list.
        BeanDefinition definition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(List.class), qualifier, scheduleFragmentsProvider, Kind.Factory, CollectionsKt.emptyList(), options, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), definition);
        return Unit.INSTANCE;
    }
}
