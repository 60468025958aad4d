/*
 * Provides one news item as an Observable.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.NewsItem;

public interface NewsDetailRepository {
    io.reactivex.Observable<NewsItem> observe();
}
