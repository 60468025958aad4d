/*
 * Lists news items as cards, in the given order, keyed by news item id. Each card has vertical
 * padding switched on, and clicks pass the NewsItem to the constructor's callback.
 */
package cz.alrenex.a4e.screens.news;

import com.airbnb.epoxy.TypedEpoxyController;

import cz.alrenex.a4e.model.NewsItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.util.List;

import news.NewsItemModelGenerated;

import kotlin.jvm.functions.Function1;

public final class NewsController extends TypedEpoxyController {

    private final Function1<NewsItem, Unit> onNewsItemClick;

    @Override
    public void buildModels(Object data) {
        // Unchecked bridge to the typed overload.
        buildModels((List) data);
    }

    public void buildModels(List<NewsItem> data) {
        // A null list throws here. An empty list builds no cards.
        Intrinsics.checkNotNullParameter(data, "data");

        for (final NewsItem newsItem : data) {
            final NewsItemModelGenerated model = new NewsItemModelGenerated();
            model.id(newsItem.getId());
            model.setNewsItem(newsItem);
            model.setOnClick(onNewsItemClick);
            model.enableVerticalPadding();
            add(model);
        }
    }

    public NewsController(Function1<? super NewsItem, Unit> onNewsItemClick) {
        Intrinsics.checkNotNullParameter(onNewsItemClick, "onNewsItemClick");
        this.onNewsItemClick = (Function1<NewsItem, Unit>) onNewsItemClick;
    }
}
