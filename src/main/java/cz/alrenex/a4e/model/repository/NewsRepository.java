/*
 * Combines collection observation and search over news items into one repository type.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.NewsItem;

public interface NewsRepository extends CollectionRepository<NewsItem>, SearchableRepository<NewsItem> {
}
