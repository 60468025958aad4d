package app.di;

import cz.alrenex.a4e.model.repository.LorbeLorRepositoryImpl;
import cz.alrenex.a4e.model.repository.PerformersRepository;
import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.SessionDataProvider;

import d7.s8_2;
import rh.p;
import sh.k_2;
import sh.u_2;

/**
 * Builds a performer detail repository for one performer, identified by the String parameter.
 */
public final class LorbeLorRepositoryProvider extends k_2 implements p {

    public static final LorbeLorRepositoryProvider INSTANCE = new LorbeLorRepositoryProvider();

    public LorbeLorRepositoryProvider() {
        super(2);
    }

    @Override
    public final Object w(Object scope, Object parameters) {
        wj.a_2 factory = (wj.a_2) scope;
        tj.a_2 it = (tj.a_2) parameters;
        s8_2.h(factory, "$this$factory");
        s8_2.h(it, "<name for destructuring parameter 0>");
        // The caller must pass a String at index 0, or this cast fails with a ClassCastException.
        // It goes to the constructor as the last argument.
        String str = (String) it.a(0, u_2.a(String.class));
        return new LorbeLorRepositoryImpl((SessionDataProvider) factory.a(u_2.a(SessionDataProvider.class), null, null), (PerformersRepository) factory.a(u_2.a(PerformersRepository.class), null, null), (ProgramRepository) factory.a(u_2.a(ProgramRepository.class), null, null), str);
    }
}
