package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.NewsItem;

/**
 * Unwraps the news item. It is only reached after NewsPresentPredicate has removed the empty ones.
 */
final class NewsItemValueFunction extends sh.k_2<NewsItem> implements rh.l_2<gf.v_2<NewsItem>, NewsItem> {
    public static final NewsItemValueFunction INSTANCE = new NewsItemValueFunction();

    @Override
    public final NewsItem invoke(gf.v_2<NewsItem> it) {
        return it.a;
    }

    public NewsItemValueFunction() {
        super(1);
    }
}
