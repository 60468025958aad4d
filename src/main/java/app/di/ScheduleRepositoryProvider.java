/*
 * Builds a ScheduleRepositoryImpl over the DaysRepository resolved from the calling Koin scope; no
 * definition parameters are read.
 */
package app.di;

import cz.alrenex.a4e.model.repository.DaysRepository;
import cz.alrenex.a4e.model.repository.ScheduleRepositoryImpl;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ScheduleRepositoryProvider extends Lambda implements Function2 {

    public static final ScheduleRepositoryProvider INSTANCE = new ScheduleRepositoryProvider();

    public ScheduleRepositoryProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope single = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The DaysRepository lookup has no qualifier. If that type is not defined, the call throws
        // and no repository is produced.
        return new ScheduleRepositoryImpl((DaysRepository) single.get(Reflection.getOrCreateKotlinClass(DaysRepository.class), null, null));
    }
}
