package news;

import kotlin.jvm.functions.Function1;
import cz.alrenex.a4e.model.NewsItem;

/**
 * Builder view of NewsItemModelGenerated: each setter returns the builder so calls can be chained.
 */
public interface NewsItemModelBuilder {
    NewsItemModelBuilder setNewsItem(NewsItem newsItem);

    NewsItemModelBuilder setOnClick(Function1 onClick);

    NewsItemModelBuilder enableVerticalPadding();

    NewsItemModelBuilder setId(CharSequence key);
}
