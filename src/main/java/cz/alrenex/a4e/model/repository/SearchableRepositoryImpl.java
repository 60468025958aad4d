/*
 * Base for language-dependent Firestore repositories whose items are Searchable. The observed
 * collection is used as the search source, and search scores the first emitted list through
 * SearchableRepository.DefaultImpls.
 */
package cz.alrenex.a4e.model.repository;

import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.Searchable;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * {@link Searchable} repository that supports search.
 *
 */
public abstract class SearchableRepositoryImpl<T extends Searchable> extends LanguageDependentRepositoryImpl<T> implements SearchableRepository<T> {

    public SearchableRepositoryImpl(FirebaseFirestore firestore, ChosenLanguageRepository chosenLanguageRepository) {
        super(firestore, chosenLanguageRepository);
    }

    @Override
    public Single<List<SearchResult>> search(String str) {
        return SearchableRepository.DefaultImpls.search(this, str);
    }

    @Override
    public Observable<List<T>> searchableSourceCollection() {
        // Whatever observeCollection emits first becomes the full set of search candidates.
        return observeCollection();
    }
}
