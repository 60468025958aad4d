package app.di;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.repository.AnonymousUserDataMerger;
import cz.alrenex.a4e.model.repository.ProgramRepositoryImpl;
import cz.alrenex.a4e.model.repository.SessionDataProvider;
import cz.alrenex.a4e.model.repository.SessionsRepository;
import cz.alrenex.a4e.model.repository.SettingsRepository;
import cz.alrenex.a4e.model.repository.UserRepository;

import d7.s8_2;
import program.ProgramDataSource;
import rh.p;
import sh.k_2;
import sh.u_2;

/**
 * Assembles ProgramRepositoryImpl from eight dependencies held in the scope.
 */
public final class ProgramRepositoryProvider extends k_2 implements p {

    public static final ProgramRepositoryProvider INSTANCE = new ProgramRepositoryProvider();

    public ProgramRepositoryProvider() {
        super(2);
    }

    @Override
    public final Object w(Object scope, Object parameters) {
        wj.a_2 single = (wj.a_2) scope;
        tj.a_2 it = (tj.a_2) parameters;
        s8_2.h(single, "$this$single");
        s8_2.h(it, "it");
        // Arguments follow the constructor order: FirebaseAuth, ProgramDataSource, UserRepository,
        // SessionsRepository, SessionDataProvider, SettingsRepository, FirebaseFirestore,
        // AnonymousUserDataMerger. Every one is looked up by class, so each type must be
        // resolvable when this runs.
        return new ProgramRepositoryImpl((FirebaseAuth) single.a(u_2.a(FirebaseAuth.class), null, null), (ProgramDataSource) single.a(u_2.a(ProgramDataSource.class), null, null), (UserRepository) single.a(u_2.a(UserRepository.class), null, null), (SessionsRepository) single.a(u_2.a(SessionsRepository.class), null, null), (SessionDataProvider) single.a(u_2.a(SessionDataProvider.class), null, null), (SettingsRepository) single.a(u_2.a(SettingsRepository.class), null, null), (FirebaseFirestore) single.a(u_2.a(FirebaseFirestore.class), null, null), (AnonymousUserDataMerger) single.a(u_2.a(AnonymousUserDataMerger.class), null, null));
    }
}
