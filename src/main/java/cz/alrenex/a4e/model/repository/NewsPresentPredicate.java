package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.NewsItem;

/**
 * Filter that keeps only optionals holding a news item, before NewsItemValueFunction unwraps it.
 */
final class NewsPresentPredicate extends sh.k_2<Boolean> implements rh.l_2<gf.v_2<NewsItem>, Boolean> {
    public static final NewsPresentPredicate INSTANCE = new NewsPresentPredicate();

    @Override
    public final Boolean invoke(gf.v_2<NewsItem> it) {
        return it.a();
    }

    public NewsPresentPredicate() {
        super(1);
    }
}
