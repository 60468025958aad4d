/*
 * Serves both the venue bottom sheet and the full-screen venue fragment. Koin builds it with the
 * venue id and a ProgramRepository, and the constructor pulls a VenueDetailRepository for the same
 * id from Koin's root scope. The screens observe venueDetailRepository for data and send session
 * likes to programRepository.
 */
package venuedetail;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import org.koin.core.parameter.DefinitionParametersKt;

import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.VenueDetailRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

/**
 * Provides a repository for observing the data and then the bottom sheet shows that data.
 */
public final class VenueDetailViewModel extends ViewModel implements KoinComponent {

    @NonNull
    public final String venueId;

    @NonNull
    public final ProgramRepository programRepository;

    @NonNull
    public final VenueDetailRepository venueDetailRepository;

    public VenueDetailViewModel(@NonNull final String venueId, @NonNull final ProgramRepository programRepository) {
        super();
        this.venueId = venueId;
        this.programRepository = programRepository;
        // The repository is resolved in the constructor, so a VenueDetailRepository definition
        // must be registered in Koin before any screen asks for this view model. VenueIdProvider
        // supplies venueId as the definition parameter.
        venueDetailRepository = (VenueDetailRepository) this.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(VenueDetailRepository.class), null, new VenueIdProvider());
    }

    @Override
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    private final class VenueIdProvider extends Lambda implements Function0 {

        VenueIdProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return DefinitionParametersKt.parametersOf(venueId);
        }
    }
}
