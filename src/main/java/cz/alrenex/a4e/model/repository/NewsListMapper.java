package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.NewsItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import na.q_2;
import na.r_2;

/**
 * Turns each snapshot document into a NewsItem, keeping the snapshot's time order. An empty
 * snapshot returns an empty list.
 */
public final class NewsListMapper extends sh.k_2<List<? extends NewsItem>> implements rh.l_2<r_2, List<? extends NewsItem>> {
    public static final NewsListMapper INSTANCE = new NewsListMapper();

    @Override
    public final List<NewsItem> invoke(r_2 querySnapshot) {
        List<NewsItem> news = new ArrayList<>(fh.h_2.j0(querySnapshot));
        Iterator<q_2> iterator = querySnapshot.iterator();
        while (true) {
            // The cast relies on the snapshot iterator being r_2.a_2. Any other iterator type
            // throws ClassCastException.
            r_2.a_2 documents = (r_2.a_2) iterator;
            if (!documents.hasNext()) {
                return news;
            }
            final q_2 doc = (q_2) documents.next();
            // the entity takes the id of the document it was read from
            NewsItem newsItem = doc.d(NewsItem.class);
            newsItem.setId(doc.c());
            news.add(newsItem);
        }
    }

    public NewsListMapper() {
        super(1);
    }
}
