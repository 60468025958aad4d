package app.venues;

import androidx.lifecycle.ViewModel;

import checks.NullChecks;

import cz.alrenex.a4e.model.repository.VenuesRepository;

/**
 * Holds only the venues repository, whose collection the fragment observes.
 */
public final class VenuesViewModel extends ViewModel {
    public final VenuesRepository repository;

    public VenuesViewModel(VenuesRepository venuesRepository) {
        NullChecks.checkNotNullParameter(venuesRepository, "venuesRepository");
        this.repository = venuesRepository;
    }
}
