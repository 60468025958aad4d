/*
 * Converts a Firestore query snapshot into a list of NewsItem entities, one per document in
 * iteration order, each carrying its document's id. It is a stateless singleton function, and
 * NewsRepositoryImpl passes it to FirestoreObservable for the news query.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.NewsItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

public final class NewsListMapper extends kotlin.jvm.internal.Lambda<List<? extends NewsItem>> implements kotlin.jvm.functions.Function1<QuerySnapshot, List<? extends NewsItem>> {
    public static final NewsListMapper INSTANCE = new NewsListMapper();

    @Override
    public final List<NewsItem> invoke(QuerySnapshot querySnapshot) {
        // The snapshot size is used when it is a Collection, else 10; it is only a capacity hint
        // and the list still grows.
        List<NewsItem> news = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(querySnapshot, 10));
        Iterator<QueryDocumentSnapshot> iterator = querySnapshot.iterator();
        while (true) {
            // The cast relies on the snapshot iterator yielding QueryDocumentSnapshot. Any other
            // element type throws ClassCastException.
            Iterator<QueryDocumentSnapshot> documents = iterator;
            if (!documents.hasNext()) {
                return news;
            }
            final QueryDocumentSnapshot doc = (QueryDocumentSnapshot) documents.next();
            // the entity takes the id of the document it was read from
            NewsItem newsItem = doc.toObject(NewsItem.class);
            // Overwrites whatever id toObject produced with the document id, which
            // NewsDetailRepositoryImpl later matches against.
            newsItem.setId(doc.getId());
            news.add(newsItem);
        }
    }

    public NewsListMapper() {
        // Arity 1 tells the Kotlin Lambda base class this function takes one argument.
        super(1);
    }
}
