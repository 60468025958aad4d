/*
 * Turns a list of news items into Epoxy models when run as a withModels block. For each item it
 * builds one generated model keyed by the item's id, attaches the section's click callback and
 * adds the model to the controller. NewsSectionController creates it during bind, so the section's
 * onNewsItemClick must be set before binding.
 */
package app.news;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.ModelCollector;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import cz.alrenex.a4e.model.NewsItem;

import java.util.List;

import news.NewsItemModelGenerated;

public final class NewsItemsBuilder extends Lambda<Unit> implements Function1<EpoxyController, Unit> {
    public final List<NewsItem> items;
    public final NewsSectionController section;

    public NewsItemsBuilder(List<NewsItem> list, NewsSectionController newsSectionController) {
        super(1);
        this.items = list;
        this.section = newsSectionController;
    }

    @Override // Function1
    public Unit invoke(EpoxyController controller) {
        ModelCollector collector = controller;
        Intrinsics.checkNotNullParameter(collector, "$this$withModels");
        // Models are added in list order, and each model id comes straight from its item's id.
        for (NewsItem newsItem : this.items) {
            NewsItemModelGenerated newsItemModelGenerated = new NewsItemModelGenerated();
            newsItemModelGenerated.setId(newsItem.getId());
            newsItemModelGenerated.setNewsItem(newsItem);
            Function1<? super NewsItem, Unit> onClick = this.section.onNewsItemClick;
            if (onClick != null) {
                newsItemModelGenerated.setOnClick(onClick);
                collector.add(newsItemModelGenerated);
            } else {
                // An unset click callback aborts the whole build with
                // UninitializedPropertyAccessException, so the throw below is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("onNewsItemClick");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
