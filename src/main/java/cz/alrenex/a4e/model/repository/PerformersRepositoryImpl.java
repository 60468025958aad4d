/*
 * Provides the performers sub-collection of a given document as a live list. FirestoreObservable
 * runs the query ordered by name, PerformersListMapper converts each snapshot, and
 * PerformersSortedByName sorts the result again with the default locale's collation.
 */
package cz.alrenex.a4e.model.repository;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.DocumentReference;

import app.ui.FirestoreObservable;

import cz.alrenex.a4e.model.Performer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PerformersRepositoryImpl extends SearchableRepositoryImpl<Performer> implements PerformersRepository {
    public PerformersRepositoryImpl(FirebaseFirestore firestore, ChosenLanguageRepository chosenLanguageRepository) {
        super(firestore, chosenLanguageRepository);
        // The null checks run after the values reach super, because Java requires the super call
        // to come first.
        Intrinsics.checkNotNullParameter(firestore, "firestore");
        Intrinsics.checkNotNullParameter(chosenLanguageRepository, "chosenLanguageRepository");
    }

    @Override
    public io.reactivex.Observable<List<Performer>> dependentCollectionObservable(DocumentReference document) {
        Intrinsics.checkNotNullParameter(document, "<this>");
        // Firestore's orderBy compares raw string values. The Collator sort in map sets the order
        // users see: with a Czech default locale, "Čapek" moves from after every plain-ASCII name
        // to between C and D names.
        io.reactivex.Observable map = io.reactivex.Observable.create(new FirestoreObservable(
                document.collection("performers")
                        .orderBy("name"), PerformersListMapper.INSTANCE
        ))
                .map(PerformersSortedByName.INSTANCE::invoke);
        Intrinsics.checkNotNullExpressionValue(map, "collection(PERFORMERS)\n \u2026)) { it.name })\n        }");
        return map;
    }

    /**
     * Runs the given lambda on the value; the merged Rx adapters of this package call it.
     */
    public static Object applyCollection(kotlin.jvm.functions.Function1 function, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(value);
    }
}
