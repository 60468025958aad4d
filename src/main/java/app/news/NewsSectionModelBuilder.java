package app.news;

import kotlin.jvm.functions.Function1;
import cz.alrenex.a4e.model.NewsItem;
import java.util.List;

/**
 * Builder view of NewsSectionModel: each setter returns the builder so calls can be chained.
 */
public interface NewsSectionModelBuilder {
    NewsSectionModelBuilder setNews(List<NewsItem> list);

    NewsSectionModelBuilder setOnNewsItemClick(Function1 onNewsItemClick);

    NewsSectionModelBuilder setDefaultId();
}
