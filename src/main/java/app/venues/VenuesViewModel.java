/*
 * View model for the venues screen that only holds the venues repository; the fragment subscribes
 * to the repository's collection stream through it.
 */
package app.venues;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import cz.alrenex.a4e.model.repository.VenuesRepository;

public final class VenuesViewModel extends ViewModel {
    public final VenuesRepository repository;

    public VenuesViewModel(VenuesRepository venuesRepository) {
        Intrinsics.checkNotNullParameter(venuesRepository, "venuesRepository");
        this.repository = venuesRepository;
    }
}
