/*
 * Creates a LorbeLorRepositoryImpl from three repositories in the calling Koin scope and a String
 * passed as the first definition parameter.
 */
package app.di;

import cz.alrenex.a4e.model.repository.LorbeLorRepositoryImpl;
import cz.alrenex.a4e.model.repository.PerformersRepository;
import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.SessionDataProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class LorbeLorRepositoryProvider extends Lambda implements Function2 {

    public static final LorbeLorRepositoryProvider INSTANCE = new LorbeLorRepositoryProvider();

    public LorbeLorRepositoryProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope factory = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "<name for destructuring parameter 0>");
        // The parameter is read first, so a missing or non-String value fails before any scope
        // lookup. A caller passing parametersOf("x") gets str = "x".
        String str = (String) it.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        // The string goes last in the constructor, after SessionDataProvider, PerformersRepository
        // and ProgramRepository. Each call builds a new repository object holding its own string,
        // even when the three collaborators are shared.
        return new LorbeLorRepositoryImpl((SessionDataProvider) factory.get(Reflection.getOrCreateKotlinClass(SessionDataProvider.class), null, null), (PerformersRepository) factory.get(Reflection.getOrCreateKotlinClass(PerformersRepository.class), null, null), (ProgramRepository) factory.get(Reflection.getOrCreateKotlinClass(ProgramRepository.class), null, null), str);
    }
}
