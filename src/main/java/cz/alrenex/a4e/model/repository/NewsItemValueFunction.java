/*
 * Singleton function that unwraps the NewsItem from an OptionalValue; NewsDetailRepositoryImpl
 * applies it after filtering with NewsPresentPredicate.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.NewsItem;

final class NewsItemValueFunction extends kotlin.jvm.internal.Lambda<NewsItem> implements kotlin.jvm.functions.Function1<app.ui.OptionalValue<NewsItem>, NewsItem> {
    public static final NewsItemValueFunction INSTANCE = new NewsItemValueFunction();

    @Override
    public final NewsItem invoke(app.ui.OptionalValue<NewsItem> it) {
        return it.value;
    }

    public NewsItemValueFunction() {
        super(1);
    }
}
