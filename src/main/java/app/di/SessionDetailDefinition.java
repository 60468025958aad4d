package app.di;

import cz.alrenex.a4e.model.repository.PerformersRepository;
import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.SessionDataProvider;
import cz.alrenex.a4e.model.repository.SessionDetailRepositoryImpl;
import cz.alrenex.a4e.model.repository.SessionsRepository;

import d7.s8_2;
import sh.Lambda;
import sh.Reflection;
import rh.Function2;
import tj.ParametersHolder;
import wj.Scope;

/**
 * Creates a SessionDetailRepositoryImpl for one session. The caller must pass the session id as
 * the first parameter.
 */
public final class SessionDetailDefinition extends Lambda implements Function2<Scope, ParametersHolder, SessionDetailRepositoryImpl> {
    public static final SessionDetailDefinition INSTANCE = new SessionDetailDefinition();

    public SessionDetailDefinition() {
        super(2);
    }

    @Override // rh.Function2
    public SessionDetailRepositoryImpl invoke(Scope scope, ParametersHolder parametersHolder) {
        Scope $this$factory = scope;
        ParametersHolder parameters = parametersHolder;
        s8_2.h($this$factory, "$this$factory");
        s8_2.h(parameters, "<name for destructuring parameter 0>");
        // Position 0 must hold a String. A missing parameter or another type there breaks this
        // lookup.
        String sessionId = (String) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        // The four repositories come from the scope by class and the id goes last. Keep this order
        // in step with the constructor.
        return new SessionDetailRepositoryImpl((SessionsRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(SessionsRepository.class), null, null), (SessionDataProvider) $this$factory.get(Reflection.getOrCreateKotlinClass(SessionDataProvider.class), null, null), (ProgramRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(ProgramRepository.class), null, null), (PerformersRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(PerformersRepository.class), null, null), sessionId);
    }
}
