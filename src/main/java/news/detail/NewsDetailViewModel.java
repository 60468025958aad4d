/*
 * Holds a news item id and a `NewsDetailRepository` that is looked up from Koin's root scope with
 * that id as a parameter. `NewsDetailFragment` reads `newsRepository` directly to observe the
 * item.
 */
package news.detail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.parameter.DefinitionParametersKt;
import androidx.lifecycle.ViewModel;

import cz.alrenex.a4e.model.repository.NewsDetailRepository;

public final class NewsDetailViewModel extends ViewModel implements KoinComponent {
    public final String newsItemId;
    public final NewsDetailRepository newsRepository;

    @Override
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public NewsDetailViewModel(String newsItemId) {
        super();
        // This assignment must come before the lookup below, because `NewsIdSupplier` reads
        // `newsItemId` when Koin invokes it during that lookup.
        this.newsItemId = newsItemId;
        final class NewsIdSupplier extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return DefinitionParametersKt.parametersOf(NewsDetailViewModel.this.newsItemId);
            }

            public NewsIdSupplier() {
                super(0);
            }
        }
        NewsIdSupplier idParameters = new NewsIdSupplier();
        // The lookup resolves from the root scope rather than from a scope tied to this view
        // model.
        this.newsRepository = (NewsDetailRepository) getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(NewsDetailRepository.class), null, idParameters);
    }
}
