package app.di;

import cz.alrenex.a4e.model.repository.DaysRepository;
import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.SessionDataProvider;
import cz.alrenex.a4e.model.repository.VenueDetailRepositoryImpl;
import cz.alrenex.a4e.model.repository.VenuesRepository;

import d7.s8_2;
import sh.Lambda;
import sh.Reflection;
import rh.Function2;
import tj.ParametersHolder;
import wj.Scope;

/**
 * Creates a VenueDetailRepositoryImpl for one venue. The caller must pass the venue id as the
 * first parameter.
 */
public final class VenueDetailDefinition extends Lambda implements Function2<Scope, ParametersHolder, VenueDetailRepositoryImpl> {
    public static final VenueDetailDefinition INSTANCE = new VenueDetailDefinition();

    public VenueDetailDefinition() {
        super(2);
    }

    @Override // rh.Function2
    public VenueDetailRepositoryImpl invoke(Scope scope, ParametersHolder parametersHolder) {
        Scope $this$factory = scope;
        ParametersHolder parameters = parametersHolder;
        s8_2.h($this$factory, "$this$factory");
        s8_2.h(parameters, "<name for destructuring parameter 0>");
        // Position 0 must hold a String. Any other type there breaks this lookup.
        String venueId = (String) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        // The four dependencies from the scope come first and the venue id last. Keep this order
        // in step with the constructor.
        return new VenueDetailRepositoryImpl((SessionDataProvider) $this$factory.get(Reflection.getOrCreateKotlinClass(SessionDataProvider.class), null, null), (VenuesRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(VenuesRepository.class), null, null), (ProgramRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(ProgramRepository.class), null, null), (DaysRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(DaysRepository.class), null, null), venueId);
    }
}
