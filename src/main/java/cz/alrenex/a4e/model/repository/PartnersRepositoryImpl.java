/*
 * Streams the Partners document for the currently chosen language. The chosen-language stream is
 * filtered to present values and unwrapped to the language string. It is then switchMapped to a
 * Firestore snapshot observable for that language's partners document. When the language changes,
 * switchMap disposes the previous inner subscription, which removes its snapshot listener. A
 * Firestore error or a missing document reaches the returned stream as onError and ends it.
 */
package cz.alrenex.a4e.model.repository;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.DocumentReference;

import cz.alrenex.a4e.model.Partners;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.ObservableSource;

public final class PartnersRepositoryImpl implements PartnersRepository {
    private final FirebaseFirestore firestore;
    /**
     * Source of the language that picks the document path; getPartners emits nothing until it
     * supplies a present value.
     */
    private final ChosenLanguageRepository chosenLanguageRepository;

    public PartnersRepositoryImpl(FirebaseFirestore firestore, ChosenLanguageRepository chosenLanguageRepository) {
        Intrinsics.checkNotNullParameter(firestore, "firestore");
        Intrinsics.checkNotNullParameter(chosenLanguageRepository, "chosenLanguageRepository");
        this.firestore = firestore;
        this.chosenLanguageRepository = chosenLanguageRepository;
    }

    @Override
    public io.reactivex.Observable<Partners> getPartners() {
        // Observes the document languages/{language}/eventProperties/partners
        final class PartnersForLanguage extends kotlin.jvm.internal.Lambda<ObservableSource<? extends Partners>>
                implements kotlin.jvm.functions.Function1<String, ObservableSource<? extends Partners>> {
            PartnersForLanguage() {
                super(1);
            }

            @Override
            public final ObservableSource<? extends Partners> invoke(String language) {
                Intrinsics.checkNotNullParameter(language, "language");
                DocumentReference partnersDocument = firestore.collection("languages").document(language).collection("eventProperties").document("partners");
                // A new cold Observable for each language; the snapshot listener is only added
                // when switchMap subscribes to it.
                io.reactivex.Observable partners = io.reactivex.Observable.create(new PartnersSubscribe<>(partnersDocument));
                Intrinsics.checkNotNullExpressionValue(partners, "reified T : FirestoreEnt\u2026tration.remove() })\n    }");
                return partners;
            }
        }
        // Empty language values are dropped, not mapped. So no document is watched until a
        // language is chosen, and clearing the language leaves the current partners subscription
        // running.
        return chosenLanguageRepository.observeChosenLanguage()
                .filter(IsLanguagePresent.INSTANCE::invoke)
                .map(LanguageValueSelector.INSTANCE::invoke)
                .switchMap(new PartnersForLanguage()::invoke);
    }

    /**
     * Runs the given lambda on the value; the merged Rx adapters of this package call it.
     */
    public static Object applyLanguage(kotlin.jvm.functions.Function1 function, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(value);
    }

    /**
     * Runs the given lambda on the value; the merged Rx adapters of this package call it.
     */
    public static Object applyPublisher(kotlin.jvm.functions.Function1 function, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(value);
    }

    /**
     * Runs the given lambda on the value; the merged Rx adapters of this package call it.
     */
    public static boolean testPresent(kotlin.jvm.functions.Function1 function, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
        // The result is unboxed to boolean, so a lambda that returns null throws
        // NullPointerException here.
        return (Boolean) function.invoke(value);
    }
}
