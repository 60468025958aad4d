package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.NewsItem;

import d7.s8_2;

public final class NewsDetailRepositoryImpl implements NewsDetailRepository {
    private final NewsRepository newsRepository;
    private final String newsItemId;

    public NewsDetailRepositoryImpl(final NewsRepository newsRepository, final String newsItemId) {
        this.newsRepository = newsRepository;
        this.newsItemId = newsItemId;
    }

    @Override
    public eg.n_2<NewsItem> observe() {
        // A missing item is filtered out rather than failing. The stream stays silent until the id
        // appears.
        return newsRepository.observeCollection()
            .map(news -> {
                // The first item with a matching id wins, and later duplicates are ignored.
                for (NewsItem next : news) {
                    if (s8_2.b(next.getId(), newsItemId)) {
                        return new gf.v_2<NewsItem>(next);
                    }
                }
                return new gf.v_2<NewsItem>(null);
        }).filter(it -> NewsPresentPredicate.INSTANCE.invoke(it)).map(it -> NewsItemValueFunction.INSTANCE.invoke(it)); // the optional values are already filtered
    }
}
