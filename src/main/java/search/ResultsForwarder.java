package search;

import cz.alrenex.a4e.model.repository.SearchResult;

import d7.s8_2;

import eh.o_2;

import sh.k_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes the zipped search results, orders them by score and publishes only the searchables to the
 * view model.
 */
public final class ResultsForwarder extends k_2 implements rh.l_2 {

    public final SearchViewModel viewModel;

    public ResultsForwarder(SearchViewModel searchViewModel) {
        super(1);
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object invoke(Object o1) {
        dh.a_2 resultsSubject = this.viewModel.resultsSubject;

        List searchResults = (List) o1;

        s8_2.g(searchResults, "searchResults");

        // The sort runs over the results combined from every repository, so the final order does
        // not follow repository order.
        Iterable sorted = fh.m_2.B0(searchResults, new ScoreComparator<>());

        ArrayList collectionSearchables = new ArrayList<>(fh.h_2.j0(sorted));

        for (SearchResult result : (Iterable<SearchResult>) sorted) {
            collectionSearchables.add(result.getSearchable());
        }
        // An empty result list is still published, and it clears the list on screen.
        resultsSubject.onNext(collectionSearchables);

        return o_2.a;
    }
}
