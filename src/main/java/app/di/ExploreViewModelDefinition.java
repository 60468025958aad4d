package app.di;

import app.venuemap.VenueMapViewModel;

import cz.alrenex.a4e.model.repository.LocationRepository;
import cz.alrenex.a4e.model.repository.PlanRepository;
import cz.alrenex.a4e.model.repository.SessionsRepository;
import cz.alrenex.a4e.model.repository.VenueCategoriesRepository;
import cz.alrenex.a4e.model.repository.VenuesRepository;

import d7.s8_2;

/**
 * Builds the venue map view model from eight lookups on the scope. The arguments are passed by
 * position, so their order must stay in step with the VenueMapViewModel constructor.
 */
public final class ExploreViewModelDefinition extends sh.k_2 implements rh.p {

    public static final ExploreViewModelDefinition INSTANCE = new ExploreViewModelDefinition();

    public ExploreViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object w(Object scopeObject, Object paramsObject) {
        wj.a_2 scope = (wj.a_2) scopeObject;
        tj.a_2 paramsHolder = (tj.a_2) paramsObject;
        s8_2.h(scope, "$this$viewModel");
        s8_2.h(paramsHolder, "it");
        // Only the meters field of MapMarkersGroupingDistance is passed on, not the object itself.
        // The params holder is not read.
        return new VenueMapViewModel((VenuesRepository) scope.a(sh.u_2.a(VenuesRepository.class), null, null), (VenueCategoriesRepository) scope.a(sh.u_2.a(VenueCategoriesRepository.class), null, null), (PlanRepository) scope.a(sh.u_2.a(PlanRepository.class), null, null), (LocationRepository) scope.a(sh.u_2.a(LocationRepository.class), null, null), (SessionsRepository) scope.a(sh.u_2.a(SessionsRepository.class), null, null), (nf.b_2) scope.a(sh.u_2.a(nf.b_2.class), null, null), (zc.t_2) scope.a(sh.u_2.a(zc.t_2.class), null, null), ((MapMarkersGroupingDistance) scope.a(sh.u_2.a(MapMarkersGroupingDistance.class), null, null)).meters);
    }
}
