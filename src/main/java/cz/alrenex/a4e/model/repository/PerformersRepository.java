/*
 * Repository contract for performers that combines collection access and search.
 * DefaultImpls.search checks that the query is not null, then forwards to SearchableRepository's
 * default search.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Performer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public interface PerformersRepository extends CollectionRepository<Performer>, SearchableRepository<Performer> {
    public final class DefaultImpls {
        public static io.reactivex.Single<List<SearchResult>> search(PerformersRepository performersRepository, String query) {
            Intrinsics.checkNotNullParameter(query, "query");
            return SearchableRepository.DefaultImpls.search(performersRepository, query);
        }
    }
}
