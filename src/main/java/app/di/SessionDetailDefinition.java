/*
 * Creates a SessionDetailRepositoryImpl for one session. The caller supplies the session id as the
 * first call-time parameter, and four repositories come from the scope.
 */
package app.di;

import cz.alrenex.a4e.model.repository.PerformersRepository;
import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.SessionDataProvider;
import cz.alrenex.a4e.model.repository.SessionDetailRepositoryImpl;
import cz.alrenex.a4e.model.repository.SessionsRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SessionDetailDefinition extends Lambda<SessionDetailRepositoryImpl> implements Function2<Scope, DefinitionParameters, SessionDetailRepositoryImpl> {
    public static final SessionDetailDefinition INSTANCE = new SessionDetailDefinition();

    public SessionDetailDefinition() {
        super(2);
    }

    /**
     * Each call builds a new repository object, and nothing here keeps it.
     */
    @Override
    public SessionDetailRepositoryImpl invoke(Scope scope, DefinitionParameters parametersHolder) {
        Scope $this$factory = scope;
        DefinitionParameters parameters = parametersHolder;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // The first parameter must be a String, and any other type fails at the cast.
        String sessionId = (String) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        // Arguments go in constructor order: sessions, session data, program, performers, then the
        // id last. Each repository is looked up by class alone, with no qualifier or parameters,
        // so the scope must offer an unqualified definition of each of the four types.
        return new SessionDetailRepositoryImpl((SessionsRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(SessionsRepository.class), null, null), (SessionDataProvider) $this$factory.get(Reflection.getOrCreateKotlinClass(SessionDataProvider.class), null, null), (ProgramRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(ProgramRepository.class), null, null), (PerformersRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(PerformersRepository.class), null, null), sessionId);
    }
}
