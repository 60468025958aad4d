/*
 * Declares search over Info items. DefaultImpls.search simply hands the repository and query to
 * SearchableRepository's shared implementation.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Info;

import java.util.List;

import io.reactivex.Single;

/**
 * {@link Info} repository that supports search.
 *
 */
public interface SearchInfoRepository extends SearchableRepository<Info> {
    final class DefaultImpls {
        public static Single<List<SearchResult>> search(SearchInfoRepository repository, String query) {
            return SearchableRepository.DefaultImpls.search(repository, query);
        }
    }
}
