/*
 * Handles a tap on a venue category by toggling its id in the filter view model's
 * selectedCategoryIds. The current set is read, the id is removed if present or added if not, and
 * the new set is emitted.
 */
package app.venuemap;

import cz.alrenex.a4e.model.VenueCategory;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Lambda;

public final class CategoryToggleHandler extends Lambda implements Function1 {
    public final MapFiltersFragment fragment;

    public CategoryToggleHandler(MapFiltersFragment mapFiltersFragment) {
        super(1);
        this.fragment = mapFiltersFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        VenueCategory it = (VenueCategory) obj;
        Intrinsics.checkNotNullParameter(it, "venueCategory");
        MapFiltersFragment mapFiltersFragment = this.fragment;
        MapVenuesFilterViewModel modelMapVenuesFilterViewModel =
                mapFiltersFragment.getViewModel();
        Objects.requireNonNull(modelMapVenuesFilterViewModel);
        Set setE = modelMapVenuesFilterViewModel.selectedCategoryIds.getValue();
        // A null current value counts as an empty selection, so the first toggle always adds.
        if (setE == null) {
            setE = EmptySet.INSTANCE;
        }
        // A new set is emitted and the old one is left unchanged. For example, toggling b in {a,b}
        // gives {a}, and toggling c gives {a,b,c}.
        modelMapVenuesFilterViewModel.selectedCategoryIds.onNext(
                setE.contains(it.getId()) ? SetsKt.minus(setE, it.getId()) :
                        SetsKt.plus(setE, it.getId())
        );
        return Unit.INSTANCE;
    }
}
