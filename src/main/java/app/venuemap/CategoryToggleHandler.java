package app.venuemap;

import cz.alrenex.a4e.model.VenueCategory;

import checks.NullChecks;

import java.util.Objects;
import java.util.Set;

public final class CategoryToggleHandler extends common.LambdaBase implements functions.UnaryFunction {
    public final MapFiltersFragment fragment;

    public CategoryToggleHandler(MapFiltersFragment mapFiltersFragment) {
        super(1);
        this.fragment = mapFiltersFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        VenueCategory it = (VenueCategory) obj;
        NullChecks.checkParameter(it, "venueCategory");
        MapFiltersFragment mapFiltersFragment = this.fragment;
        MapFiltersFragment.FilterCompanion filterCompanion = MapFiltersFragment.companion;
        MapVenuesFilterViewModel modelMapVenuesFilterViewModel =
                mapFiltersFragment.getViewModel();
        Objects.requireNonNull(modelMapVenuesFilterViewModel);
        Set setE = modelMapVenuesFilterViewModel.selectedCategoryIds.e();
        if (setE == null) {
            setE = collections.EmptySetHolder.INSTANCE;
        }
        modelMapVenuesFilterViewModel.selectedCategoryIds.onNext(
                setE.contains(it.getId()) ? collections.SetOperations.minus(setE, it.getId()) :
                        collections.SetOperations.plus(setE, it.getId())
        );
        return core.UnitValue.INSTANCE;
    }
}
