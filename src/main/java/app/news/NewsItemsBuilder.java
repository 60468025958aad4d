package app.news;

import checks.NullChecks;

import com.airbnb.epoxy.d0;
import com.airbnb.epoxy.m_2;

import core.UnitValue;

import cz.alrenex.a4e.model.NewsItem;

import functions.Action1;

import java.util.List;

import news.NewsItemModelGenerated;

import runtime.LambdaBase;

/**
 * Fills the inner list with one model per news item. Each model's id is the item's id, so
 * duplicate ids give duplicate model ids.
 */
public final class NewsItemsBuilder extends LambdaBase implements Action1<m_2, UnitValue> {
    public final List<NewsItem> items;
    public final NewsSectionController section;

    public NewsItemsBuilder(List<NewsItem> list, NewsSectionController newsSectionController) {
        super(1);
        this.items = list;
        this.section = newsSectionController;
    }

    @Override // functions.Action1
    public UnitValue invoke(m_2 controller) {
        d0 collector = controller;
        NullChecks.checkNotNullParameter(collector, "$this$withModels");
        for (NewsItem newsItem : this.items) {
            NewsItemModelGenerated newsItemModelGenerated = new NewsItemModelGenerated();
            newsItemModelGenerated.withId(newsItem.getId());
            newsItemModelGenerated.withNewsItem(newsItem);
            // onNewsItemClick must be set before the items are built. Otherwise the first item
            // throws, while an empty list never reaches this check.
            Action1<? super NewsItem, UnitValue> onClick = this.section.onNewsItemClick;
            if (onClick != null) {
                newsItemModelGenerated.withOnClick(onClick);
                collector.add(newsItemModelGenerated);
            } else {
                NullChecks.throwUninitializedPropertyAccessException("onNewsItemClick");
                throw null;
            }
        }
        return UnitValue.INSTANCE;
    }
}
