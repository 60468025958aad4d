package cz.alrenex.a4e.screens.news;

import com.airbnb.epoxy.TypedEpoxyController;

import cz.alrenex.a4e.model.NewsItem;

import d7.s8_2;

import eh.o_2;

import java.util.List;

import news.NewsItemModelGenerated;

import rh.l_2;

/**
 * News feed with one row per item in list order, keyed by the item id.
 */
public final class NewsController extends TypedEpoxyController {

    private final l_2<NewsItem, o_2> onNewsItemClick;

    @Override
    public void buildModels(Object data) {
        // An argument that is not a List fails here with ClassCastException.
        buildModels((List) data);
    }

    public void buildModels(List<NewsItem> data) {
        s8_2.h(data, "data");

        for (final NewsItem newsItem : data) {
            final NewsItemModelGenerated model = new NewsItemModelGenerated();
            model.id(newsItem.getId());
            model.setNewsItem(newsItem);
            model.setOnClick(onNewsItemClick);
            model.enableVerticalPadding();
            add(model);
        }
    }

    public NewsController(l_2<? super NewsItem, o_2> onNewsItemClick) {
        s8_2.h(onNewsItemClick, "onNewsItemClick");
        this.onNewsItemClick = (l_2<NewsItem, o_2>) onNewsItemClick;
    }
}
