package cz.alrenex.a4e.model.repository;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.a_2;

import cz.alrenex.a4e.model.FirestoreEntity;

import java.util.List;

/**
 * Base for repositories whose collection sits under the currently chosen language.
 */
public abstract class LanguageDependentRepositoryImpl<T extends FirestoreEntity> extends CollectionRepositoryImpl<T> {
    private final FirebaseFirestore firestore;
    private final ChosenLanguageRepository chosenLanguageRepository;

    public LanguageDependentRepositoryImpl(
        final FirebaseFirestore firestore,
        final ChosenLanguageRepository chosenLanguageRepository
    ) {
        this.firestore = firestore;
        this.chosenLanguageRepository = chosenLanguageRepository;
    }

    @Override
    public eg.n_2<List<T>> collectionObservable() {
        // Emissions without a chosen language are dropped, so nothing loads until one exists.
        // switchMap drops the previous language's query when the language changes.
        return chosenLanguageRepository.observeChosenLanguage()
            .filter(it -> LanguagePresentPredicate.INSTANCE.invoke(it))
            .map(it -> LanguageValueFunction.INSTANCE.invoke(it))
            .switchMap(language -> dependentCollectionObservable(
                firestore.a("languages").i(language)
            ));
    }

    /**
     * Subclasses build their collection on top of the per-language query passed in.
     */
    public abstract eg.n_2<List<T>> dependentCollectionObservable(a_2 query);
}
