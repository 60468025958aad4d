package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.NewsItem;

import kotlin.jvm.internal.Intrinsics;

public final class NewsDetailRepositoryImpl implements NewsDetailRepository {
    private final NewsRepository newsRepository;
    private final String newsItemId;

    public NewsDetailRepositoryImpl(final NewsRepository newsRepository, final String newsItemId) {
        this.newsRepository = newsRepository;
        this.newsItemId = newsItemId;
    }

    @Override
    public io.reactivex.Observable<NewsItem> observe() {
        // A missing item is filtered out rather than failing. The stream stays silent until the id
        // appears.
        return newsRepository.observeCollection()
            .map(news -> {
                // The first item with a matching id wins, and later duplicates are ignored.
                for (NewsItem next : news) {
                    if (Intrinsics.areEqual(next.getId(), newsItemId)) {
                        return new app.ui.OptionalValue<NewsItem>(next);
                    }
                }
                return new app.ui.OptionalValue<NewsItem>(null);
        }).filter(it -> NewsPresentPredicate.INSTANCE.invoke((app.ui.OptionalValue<NewsItem>) it)).map(it -> NewsItemValueFunction.INSTANCE.invoke((app.ui.OptionalValue<NewsItem>) it)); // the optional values are already filtered
    }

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
    public static Object applyNewsItemMapper(kotlin.jvm.functions.Function1 function, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(value);
    }

    /**
     * Runs the given lambda on the value; the merged Rx adapters of this package call it.
     */
    public static Object applyOptionalMapper(kotlin.jvm.functions.Function1 function, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(value);
    }
}
