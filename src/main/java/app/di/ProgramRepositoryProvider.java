/*
 * Builds a ProgramRepositoryImpl wired to eight dependencies from the calling Koin scope. These
 * are FirebaseAuth, the program data source, the user, sessions, session-data and settings
 * repositories, FirebaseFirestore and the anonymous-user data merger. Koin passes the scope and
 * parameters; the provider resolves each collaborator by type with no qualifier and reads nothing
 * from the parameters.
 */
package app.di;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.repository.AnonymousUserDataMerger;
import cz.alrenex.a4e.model.repository.ProgramRepositoryImpl;
import cz.alrenex.a4e.model.repository.SessionDataProvider;
import cz.alrenex.a4e.model.repository.SessionsRepository;
import cz.alrenex.a4e.model.repository.SettingsRepository;
import cz.alrenex.a4e.model.repository.UserRepository;

import kotlin.jvm.internal.Intrinsics;
import program.ProgramDataSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ProgramRepositoryProvider extends Lambda implements Function2 {

    public static final ProgramRepositoryProvider INSTANCE = new ProgramRepositoryProvider();

    public ProgramRepositoryProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope single = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments are resolved left to right to match the ProgramRepositoryImpl constructor, and
        // the first missing definition throws, so the repository exists only when all eight
        // resolve. When AuthModule is loaded, the FirebaseAuth here is its lazily created single,
        // shared with every other unqualified FirebaseAuth lookup.
        return new ProgramRepositoryImpl((FirebaseAuth) single.get(Reflection.getOrCreateKotlinClass(FirebaseAuth.class), null, null), (ProgramDataSource) single.get(Reflection.getOrCreateKotlinClass(ProgramDataSource.class), null, null), (UserRepository) single.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (SessionsRepository) single.get(Reflection.getOrCreateKotlinClass(SessionsRepository.class), null, null), (SessionDataProvider) single.get(Reflection.getOrCreateKotlinClass(SessionDataProvider.class), null, null), (SettingsRepository) single.get(Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, null), (FirebaseFirestore) single.get(Reflection.getOrCreateKotlinClass(FirebaseFirestore.class), null, null), (AnonymousUserDataMerger) single.get(Reflection.getOrCreateKotlinClass(AnonymousUserDataMerger.class), null, null));
    }
}
