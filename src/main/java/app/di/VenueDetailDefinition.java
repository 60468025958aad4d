/*
 * Creates a VenueDetailRepositoryImpl for one venue by combining a venue id passed by the caller
 * with four repositories from the scope: session data, venues, program and days.
 */
package app.di;

import cz.alrenex.a4e.model.repository.DaysRepository;
import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.SessionDataProvider;
import cz.alrenex.a4e.model.repository.VenueDetailRepositoryImpl;
import cz.alrenex.a4e.model.repository.VenuesRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class VenueDetailDefinition extends Lambda<VenueDetailRepositoryImpl> implements Function2<Scope, DefinitionParameters, VenueDetailRepositoryImpl> {
    public static final VenueDetailDefinition INSTANCE = new VenueDetailDefinition();

    public VenueDetailDefinition() {
        super(2);
    }

    /**
     * Each call constructs a new repository bound to the id it was given.
     */
    @Override
    public VenueDetailRepositoryImpl invoke(Scope scope, DefinitionParameters parametersHolder) {
        Scope $this$factory = scope;
        DefinitionParameters parameters = parametersHolder;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // The venue id must be the first call-time parameter and must be a String, and any other
        // type fails at the cast.
        String venueId = (String) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        // The repositories are fetched by class with no qualifier and passed in constructor order,
        // with the id last. The news and session detail definitions follow the same pattern and
        // also read their id from position 0.
        return new VenueDetailRepositoryImpl((SessionDataProvider) $this$factory.get(Reflection.getOrCreateKotlinClass(SessionDataProvider.class), null, null), (VenuesRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(VenuesRepository.class), null, null), (ProgramRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(ProgramRepository.class), null, null), (DaysRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(DaysRepository.class), null, null), venueId);
    }
}
