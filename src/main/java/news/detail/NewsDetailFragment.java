package news.detail;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.screen.BaseVideoFragment;
import app.ui.gallery.ImageGalleryView;
import app.ui.gallery.ImagePagerAdapter;

import callbacks.FunctionConsumer;

import collections.EmptyList;

import com.google.firebase.Timestamp;

import core.Lazy;
import core.LazyMode;
import core.Pair;
import core.SynchronizedLazy;
import core.Unit;

import cz.alrenex.a4e.model.Image;
import cz.alrenex.a4e.model.NewsItem;
import cz.alrenex.a4e.model.repository.CallbackConsumer;
import cz.alrenex.a4e.screens.news.detail.NewsDetailController;

import dates.DateFormatter;

import app.util.handler.ServiceLocator;

import disposables.CompositeDisposable;
import disposables.Disposable;

import functions.Function0;
import functions.Function1;

import java.util.List;

import jvm.Lambda;
import jvm.Reflection;

import owners.ViewModelOwner;

import streams.Observable;

import util.Builders;
import util.Extensions;

/**
 * Shows one news item. The item id comes from the "news_item_id" argument, so instances must come
 * from Factory.newInstance.
 */
public final class NewsDetailFragment extends BaseVideoFragment {

    public static final NewsDetailFragment.Factory factory = new NewsDetailFragment.Factory();

    public final Lazy viewModel;
    public final SynchronizedLazy controller;

    public NewsDetailFragment() {
        final class ItemIdParameters extends Lambda implements Function0 {
            public ItemIdParameters() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The argument is read only when the view model is first created. The key must
                // match the one Factory.newInstance writes.
                return Builders.parametersOf(NewsDetailFragment.this.n0().getString("news_item_id"));
            }
        }
        ItemIdParameters itemIdParameters = new ItemIdParameters();
        ScopeOwnerProvider ownerProvider = new ScopeOwnerProvider(this);
        // The view model is created on first getValue, not when the fragment is constructed.
        viewModel = Builders.lazy(LazyMode.NONE, new NewsDetailViewModelProvider(this, ownerProvider, itemIdParameters));
        final class ControllerFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // Gives the controller callbacks that register and unregister YouTube players with
                // this fragment.
                return new NewsDetailController(new RegisterPlayerRef(NewsDetailFragment.this), new UnregisterPlayerRef(NewsDetailFragment.this));
            }

            public ControllerFactory() {
                super(0);
            }
        }
        // createController and NewsItemBinder share this single controller instance.
        controller = (SynchronizedLazy) Builders.synchronizedLazy(new ControllerFactory());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ImageGalleryView galleryView = this.getLayout();
        CompositeDisposable subscriptions = this.subscriptions;
        // Subscribes again on every view creation. Adding the disposable to subscriptions ties its
        // disposal to that container.
        Observable observable = ServiceLocator.schedule(((NewsDetailViewModel) this.viewModel.getValue()).newsRepository.observe());
        NewsDetailFragment.NewsItemBinder binder = new NewsDetailFragment.NewsItemBinder(galleryView, this);
        CallbackConsumer consumer = new CallbackConsumer(binder, 7);
        NewsDetailFragment.IgnoreErrorHandler errorHandler = NewsDetailFragment.IgnoreErrorHandler.INSTANCE;
        // Errors reach IgnoreErrorHandler, which drops them, so the screen simply keeps its last
        // state.
        Disposable disposable = observable.subscribe(consumer, new FunctionConsumer(errorHandler, 7));
        Extensions.addTo(subscriptions, disposable);
    }

    @Override
    public final com.airbnb.epoxy.m_2 createController() {
        return (NewsDetailController) this.controller.getValue();
    }

    public static final class Factory {
        /**
         * Stores the id under the same "news_item_id" key that the constructor's parameter
         * supplier reads.
         */
        public final NewsDetailFragment newInstance(String newsItemId) {
            NewsDetailFragment fragment = new NewsDetailFragment();
            Extensions.putArguments(fragment, new Pair<>("news_item_id", newsItemId));
            return fragment;
        }
    }

    public static final class NewsItemBinder extends Lambda implements Function1 {
        public final ImageGalleryView galleryView;
        public final NewsDetailFragment fragment;

        @Override
        public final Object invoke(Object p) {
            NewsItem item = (NewsItem) p;
            String title = item.getTitle();
            Timestamp time = item.getTime();
            // An item without a time gets a null subtitle.
            this.galleryView.setTitles(title, time != null ? DateFormatter.format(time, this.fragment.o0(), false, 2, 6) : null);
            List<Image> images = item.getImages();
            // Null images are replaced by an empty list. Every emission installs a new adapter.
            this.galleryView.getImagesPager().setAdapter(new ImagePagerAdapter(images == null ? EmptyList.INSTANCE : images, new OpenGalleryHandler(this.fragment)));
            ((NewsDetailController) this.fragment.controller.getValue()).setData(item);
            return Unit.INSTANCE;
        }

        public NewsItemBinder(ImageGalleryView galleryView, NewsDetailFragment fragment) {
            super(1);
            this.galleryView = galleryView;
            this.fragment = fragment;
        }
    }

    // Errors from the news item stream are ignored
    public static final class IgnoreErrorHandler extends Lambda implements Function1 {
        public static final NewsDetailFragment.IgnoreErrorHandler INSTANCE = new NewsDetailFragment.IgnoreErrorHandler();

        public IgnoreErrorHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object p) {
            Throwable ex = (Throwable) p;
            return Unit.INSTANCE;
        }
    }

    /**
     * Passes the fragment in both owner roles to the view model lookup.
     */
    public static final class ScopeOwnerProvider extends Lambda implements Function0 {
        public final Fragment owner;

        public ScopeOwnerProvider(Fragment owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            return ViewModelOwner.Companion.from(this.owner, this.owner);
        }
    }

    /**
     * Resolves NewsDetailViewModel through ServiceLocator and passes the item id parameters to its
     * constructor.
     */
    public static final class NewsDetailViewModelProvider extends Lambda implements Function0 {
        public final Fragment owner;
        public final Function0 ownerProvider;
        public final Function0 itemIdProvider;

        @Override
        public final Object invoke() {
            return ServiceLocator.getViewModel(this.owner, this.ownerProvider, Reflection.getOrCreateKotlinClass(NewsDetailViewModel.class), this.itemIdProvider);
        }

        public NewsDetailViewModelProvider(Fragment owner, Function0 ownerProvider, Function0 itemIdProvider) {
            super(0);
            this.owner = owner;
            this.ownerProvider = ownerProvider;
            this.itemIdProvider = itemIdProvider;
        }
    }
}
