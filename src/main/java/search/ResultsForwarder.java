/*
 * Receives the combined SearchResult list of a finished search and orders it with ScoreComparator.
 * It then maps each result to its searchable and pushes the new list into the view model's
 * resultsSubject.
 */
package search;

import cz.alrenex.a4e.model.repository.SearchResult;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class ResultsForwarder extends Lambda implements kotlin.jvm.functions.Function1 {

    public final SearchViewModel viewModel;

    public ResultsForwarder(SearchViewModel searchViewModel) {
        super(1);
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object invoke(Object o1) {
        io.reactivex.subjects.BehaviorSubject resultsSubject = this.viewModel.resultsSubject;

        List searchResults = (List) o1;

        Intrinsics.checkNotNullExpressionValue(searchResults, "searchResults");

        Iterable sorted = kotlin.collections.CollectionsKt.sortedWith(searchResults, new ScoreComparator<>());

        // The capacity is the sorted list's size, or 10 when the size is not known; it only
        // affects allocation, not content.
        ArrayList collectionSearchables = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sorted, 10));

        for (SearchResult result : (Iterable<SearchResult>) sorted) {
            collectionSearchables.add(result.getSearchable());
        }
        // Because this is a BehaviorSubject, the list is also kept as the latest value for any
        // later subscriber.
        resultsSubject.onNext(collectionSearchables);

        return Unit.INSTANCE;
    }
}
