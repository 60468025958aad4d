/*
 * Converts a Firestore query snapshot into a list of Language entities, one per document in
 * iteration order, each carrying its document's id. It is a stateless singleton function, and
 * LanguagesRepositoryImpl passes it to FirestoreObservable for the languages collection.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Language;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

public final class LanguageListMapper extends kotlin.jvm.internal.Lambda<List<? extends Language>> implements kotlin.jvm.functions.Function1<QuerySnapshot, List<? extends Language>> {
    public static final LanguageListMapper INSTANCE = new LanguageListMapper();

    @Override
    public final List<Language> invoke(QuerySnapshot querySnapshot) {
        // The snapshot size is used when it is a Collection, else 10; it is only a capacity hint
        // and the list still grows.
        List<Language> languages = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(querySnapshot, 10));
        Iterator<QueryDocumentSnapshot> iterator = querySnapshot.iterator();
        while (true) {
            // The cast relies on the snapshot iterator yielding QueryDocumentSnapshot. Any other
            // element type throws ClassCastException.
            Iterator<QueryDocumentSnapshot> documents = iterator;
            if (!documents.hasNext()) {
                return languages;
            }
            final QueryDocumentSnapshot doc = (QueryDocumentSnapshot) documents.next();
            // the entity takes the id of the document it was read from
            Language language = doc.toObject(Language.class);
            // Overwrites whatever id toObject produced with the document id, so id lookups match
            // the stored document.
            language.setId(doc.getId());
            languages.add(language);
        }
    }

    public LanguageListMapper() {
        // Arity 1 tells the Kotlin Lambda base class this function takes one argument.
        super(1);
    }
}
