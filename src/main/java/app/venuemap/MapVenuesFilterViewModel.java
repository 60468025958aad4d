/*
 * Holds the venue-category filter state: the selected category ids, a channel for the confirmed
 * selection, and the categories repository.
 */
package app.venuemap;

import viewmodel.BaseViewModel;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.BehaviorSubject;

import cz.alrenex.a4e.model.repository.VenueCategoriesRepository;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class MapVenuesFilterViewModel extends BaseViewModel {
    public final VenueCategoriesRepository repository;
    /**
     * BehaviorSubject replays the latest set to each new subscriber, so a subscriber sees the
     * starting selection at once.
     */
    public final BehaviorSubject<Set<String>> selectedCategoryIds;
    /**
     * PublishSubject replays nothing: only subscribers attached when a set is pushed receive it.
     */
    public final PublishSubject<Set<String>> selectionResult;

    public MapVenuesFilterViewModel(Set<String> originalSelectedCategoryIds, VenueCategoriesRepository venueCategoriesRepository) {
        Intrinsics.checkNotNullParameter(originalSelectedCategoryIds, "originalSelectedCategoryIds");
        Intrinsics.checkNotNullParameter(venueCategoriesRepository, "venueCategoriesRepository");
        this.repository = venueCategoriesRepository;
        this.selectedCategoryIds = BehaviorSubject.createDefault(originalSelectedCategoryIds);
        this.selectionResult = PublishSubject.create();
    }
}
