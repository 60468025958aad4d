package news.detail;

import androidx.lifecycle.ViewModel;

import components.ContainerComponent;

import container.Container;

import cz.alrenex.a4e.model.repository.NewsDetailRepository;

import functions.Function0;

import jvm.Lambda;
import jvm.Reflection;

import services.ServiceRegistry;

import util.Builders;

/**
 * Holds one news item's id and the repository resolved for that id.
 */
public final class NewsDetailViewModel extends ViewModel implements ContainerComponent {
    public final String newsItemId;
    public final NewsDetailRepository newsRepository;

    @Override
    public final Container getContainer() {
        return ContainerComponent.Defaults.getContainer();
    }

    public NewsDetailViewModel(String newsItemId) {
        super();
        // Must be set before the repository lookup below, because the id supplier reads this
        // field.
        this.newsItemId = newsItemId;
        final class NewsIdSupplier extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return Builders.parametersOf(NewsDetailViewModel.this.newsItemId);
            }

            public NewsIdSupplier() {
                super(0);
            }
        }
        NewsIdSupplier idParameters = new NewsIdSupplier();
        // Resolved once per view model from the root scope, with this item's id as the lookup
        // parameter.
        this.newsRepository = (NewsDetailRepository) ((ServiceRegistry) getContainer().registry).rootScope().get(Reflection.getOrCreateKotlinClass(NewsDetailRepository.class), null, idParameters);
    }
}
