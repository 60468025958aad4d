package cz.alrenex.a4e.model.repository;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.DocumentReference;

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
    public io.reactivex.Observable<List<T>> collectionObservable() {
        // Emissions without a chosen language are dropped, so nothing loads until one exists.
        // switchMap drops the previous language's query when the language changes.
        return chosenLanguageRepository.observeChosenLanguage()
            .filter(it -> LanguagePresentPredicate.INSTANCE.invoke(it))
            .map(it -> LanguageValueFunction.INSTANCE.invoke(it))
            .switchMap(language -> dependentCollectionObservable(
                firestore.collection("languages").document(language)
            ));
    }

    /**
     * Subclasses build their collection on top of the per-language query passed in.
     */
    public abstract io.reactivex.Observable<List<T>> dependentCollectionObservable(DocumentReference query);

    /**
     * Runs the given lambda on the value; the merged Rx adapters of this package call it.
     */
    public static boolean applyIsPresentFilter(kotlin.jvm.functions.Function1 function, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (Boolean) function.invoke(value);
    }

    /**
     * Runs the given lambda on the value; the merged Rx adapters of this package call it.
     */
    public static Object applyLanguageMapper(kotlin.jvm.functions.Function1 function, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(value);
    }

    /**
     * Runs the given lambda on the value; the merged Rx adapters of this package call it.
     */
    public static Object applyLanguageSwitch(kotlin.jvm.functions.Function1 function, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(value);
    }
}
