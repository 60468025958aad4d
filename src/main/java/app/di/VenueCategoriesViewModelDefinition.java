package app.di;

import app.venuemap.MapVenuesFilterViewModel;

import cz.alrenex.a4e.model.repository.VenueCategoriesRepository;

import d7.s8_2;

import java.util.Set;

public final class VenueCategoriesViewModelDefinition extends sh.k_2 implements rh.p {

    public static final VenueCategoriesViewModelDefinition INSTANCE = new VenueCategoriesViewModelDefinition();

    public VenueCategoriesViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object w(Object scopeObject, Object paramsObject) {
        wj.a_2 scope = (wj.a_2) scopeObject;
        tj.a_2 paramsHolder = (tj.a_2) paramsObject;
        s8_2.h(scope, "$this$viewModel");
        s8_2.h(paramsHolder, "<name for destructuring parameter 0>");
        // Index 0 of the caller's parameters must be a Set, or the cast throws. It is handed to
        // the view model as is, together with the categories repository.
        Set set = (Set) paramsHolder.a(0, sh.u_2.a(Set.class));
        return new MapVenuesFilterViewModel(set, (VenueCategoriesRepository) scope.a(sh.u_2.a(VenueCategoriesRepository.class), null, null));
    }
}
