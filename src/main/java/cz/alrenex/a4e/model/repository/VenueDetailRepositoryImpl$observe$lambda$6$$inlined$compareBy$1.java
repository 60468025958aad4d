package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Day;

import java.util.Comparator;

public final class VenueDetailRepositoryImpl$observe$lambda$6$$inlined$compareBy$1<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        // Orders days by their timeFrom only.
        return kotlin.comparisons.ComparisonsKt.compareValues(((Day) t).getTimeFrom(), ((Day) t2).getTimeFrom());
    }
}
