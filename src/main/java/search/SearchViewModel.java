/*
 * Holds the repositories that a search query is sent to, and a BehaviorSubject carrying the latest
 * list of found searchables. ResultsForwarder writes to the subject, and SearchFragment observes
 * it.
 */
package search;

import cz.alrenex.a4e.model.Searchable;
import cz.alrenex.a4e.model.repository.SearchableRepository;

import java.util.List;

import viewmodel.BaseViewModel;

public class SearchViewModel extends BaseViewModel {

    public final List<SearchableRepository<? extends Searchable>> repositories;
    public final io.reactivex.subjects.BehaviorSubject<List<Searchable>> resultsSubject;

    public SearchViewModel(List<? extends SearchableRepository<? extends Searchable>> repos) {
        this.repositories = (List<SearchableRepository<? extends Searchable>>) repos;
        resultsSubject = io.reactivex.subjects.BehaviorSubject.create();
    }
}
