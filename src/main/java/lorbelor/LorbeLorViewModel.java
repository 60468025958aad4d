/*
 * Android ViewModel for one performer. It keeps the performer id, a ProgramRepository that the
 * like handlers call, and a LorbeLorRepository fetched from Koin for that id. The repository is
 * resolved once, in the constructor, so one instance serves one performer; LorbeLorFragment
 * observes it.
 */
package lorbelor;

import androidx.lifecycle.ViewModel;

import cz.alrenex.a4e.model.repository.LorbeLorRepository;
import cz.alrenex.a4e.model.repository.ProgramRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import org.koin.core.parameter.DefinitionParametersKt;

public final class LorbeLorViewModel extends ViewModel implements KoinComponent {
    /**
     * Checked non-null before it is assigned.
     */
    public final String performerId;
    public final ProgramRepository programRepository;
    public final LorbeLorRepository lorbeLorRepository;

    public LorbeLorViewModel(String performerId, ProgramRepository programRepository) {
        Intrinsics.checkNotNullParameter(performerId, "performerId");
        Intrinsics.checkNotNullParameter(programRepository, "programRepository");
        this.performerId = performerId;
        this.programRepository = programRepository;
        // The parameters function reads the performerId field, so that field must be assigned
        // before the repository is resolved below.
        final class PerformerIdParameters extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return DefinitionParametersKt.parametersOf(LorbeLorViewModel.this.performerId);
            }

            public PerformerIdParameters() {
                super(0);
            }
        }
        // Koin invokes this function when it builds the repository, passing the id as its
        // definition parameter.
        PerformerIdParameters parameters = new PerformerIdParameters();
        // The repository is resolved from the root scope with the performer id as parameter.
        this.lorbeLorRepository = (LorbeLorRepository) getKoin().getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(LorbeLorRepository.class), null, parameters);
    }

    @Override
    public final Koin getKoin() {
        // Uses the KoinComponent default implementation to find the Koin instance.
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
