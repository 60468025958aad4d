/*
 * Holds the news repository for NewsFragment, which subscribes to its collection directly; the
 * constructor rejects a null repository.
 */
package news;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;

import cz.alrenex.a4e.model.repository.NewsRepository;

public final class NewsViewModel extends ViewModel {

    public final NewsRepository newsRepository;

    public NewsViewModel(final NewsRepository newsRepository) {
        super();
        Intrinsics.checkNotNullParameter(newsRepository, "newsRepository");
        this.newsRepository = newsRepository;
    }
}
