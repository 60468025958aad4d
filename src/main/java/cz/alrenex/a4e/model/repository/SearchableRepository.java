package cz.alrenex.a4e.model.repository;

import kotlin.collections.CollectionsKt;

import cz.alrenex.a4e.model.Searchable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Repository that supports search.
 *
 */
public interface SearchableRepository<T extends Searchable> {

    default Single<List<SearchResult>> search(String query) {
        return DefaultImpls.search(this, query);
    }

    Observable<List<T>> searchableSourceCollection();

    final class DefaultImpls {
        public static <T extends Searchable> Single<List<SearchResult>> search(final SearchableRepository<T> searchableRepository, final String query) {
            // Only the first emission of the source collection is scored. Later updates need a new
            // search call. If the source completes without emitting, the Single fails.
            Single<List<T>> single = searchableRepository.searchableSourceCollection().firstOrError();
            // Every item of the source collection is scored against the query
            return single.map(it -> {
                ArrayList<SearchResult> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(it, 10));
                for (T searchable : it) {
                    // Every item gets a result, matching or not. Nothing is filtered or sorted
                    // here.
                    arrayList.add(new SearchResult(searchable, searchable.calculateSearchScore(query)));
                }
                return arrayList;
            });
        }

        /**
         * Runs the given lambda on the value; the merged Rx adapters of this package call it.
         */
        public static Object mapSearchCollection(kotlin.jvm.functions.Function1 function, Object value) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
            return function.invoke(value);
        }
    }
}
