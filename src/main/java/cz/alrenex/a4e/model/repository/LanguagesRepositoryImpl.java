/*
 * Serves the top-level languages collection from Firestore as an Observable of Language lists. It
 * builds a FirestoreObservable on that collection, with LanguageListMapper converting each
 * snapshot.
 */
package cz.alrenex.a4e.model.repository;

import app.ui.FirestoreObservable;

import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.Language;

import java.util.List;

public final class LanguagesRepositoryImpl extends CollectionRepositoryImpl<Language> implements LanguagesRepository {
    private final FirebaseFirestore firestore;

    public LanguagesRepositoryImpl(final FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    @Override
    public io.reactivex.Observable<List<Language>> collectionObservable() {
        // Observable.create runs the FirestoreObservable's subscribe logic once for each
        // subscriber.
        return io.reactivex.Observable.create(new FirestoreObservable(
            firestore.collection("languages"),
            LanguageListMapper.INSTANCE
        ));
    }
}
