package cz.alrenex.a4e.model.repository;

import collections.IterableExtensions;

import cz.alrenex.a4e.model.Searchable;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Single;

/**
 * Repository that supports search.
 *
 */
public interface SearchableRepository<T extends Searchable> {

    Single<List<SearchResult>> search(String query);

    Observable<List<T>> searchableSourceCollection();

    final class DefaultImpls {
        public static <T extends Searchable> Single<List<SearchResult>> search(final SearchableRepository<T> searchableRepository, final String query) {
            // Only the first emission of the source collection is scored. Later updates need a new
            // search call. If the source completes without emitting, the Single fails.
            Single<List<T>> single = searchableRepository.searchableSourceCollection().firstOrError();
            // Every item of the source collection is scored against the query
            return single.map(it -> {
                ArrayList<SearchResult> arrayList = new ArrayList<>(IterableExtensions.collectionSizeOrDefault(it));
                for (T searchable : it) {
                    // Every item gets a result, matching or not. Nothing is filtered or sorted
                    // here.
                    arrayList.add(new SearchResult(searchable, searchable.calculateSearchScore(query)));
                }
                return arrayList;
            });
        }
    }
}
