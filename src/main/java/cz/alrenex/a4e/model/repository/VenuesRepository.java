/*
 * Joins the collection and search contracts for venues; DefaultImpls.search null-checks the query,
 * then delegates to SearchableRepository's default search with this repository.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Venue;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public interface VenuesRepository extends CollectionRepository<Venue>, SearchableRepository<Venue> {

    public static final class DefaultImpls {
        public static io.reactivex.Single<List<SearchResult>> search(VenuesRepository venuesRepository, String query) {
            Intrinsics.checkNotNullParameter(query, "query");
            return SearchableRepository.DefaultImpls.search(venuesRepository, query);
        }
    }
}
