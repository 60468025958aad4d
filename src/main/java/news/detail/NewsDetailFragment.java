/*
 * Shows one news item in detail. A lazily resolved Koin view model, built with the "news_item_id"
 * fragment argument, exposes a repository stream. `onViewCreated` subscribes to that stream on the
 * IO scheduler and delivers results on the main thread to `NewsItemBinder`, which fills the
 * gallery header, the image pager and the Epoxy controller. Errors from the stream are dropped.
 * The controller is also lazy and receives function references back into this fragment, so that
 * video items can register and unregister YouTube players with `BaseVideoFragment`. Instances
 * should come from `Factory.newInstance`, because the argument is read when the view model is
 * first resolved.
 */
package news.detail;

import com.airbnb.epoxy.EpoxyController;
import cz.alrenex.a4e.model.repository.CallbackConsumer;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.schedulers.Schedulers;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import org.koin.core.parameter.DefinitionParametersKt;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.screen.BaseVideoFragment;
import app.ui.gallery.ImageGalleryView;
import app.ui.gallery.ImagePagerAdapter;

import com.google.firebase.Timestamp;

import cz.alrenex.a4e.model.Image;
import cz.alrenex.a4e.model.NewsItem;
import cz.alrenex.a4e.screens.news.detail.NewsDetailController;

import app.util.DateExt;


import java.util.List;

import androidx.core.os.BundleKt;

public final class NewsDetailFragment extends BaseVideoFragment {

    /**
     * Static entry point for creating a fragment with its arguments set.
     */
    public static final NewsDetailFragment.Factory factory = new NewsDetailFragment.Factory();

    /**
     * This lazy uses `LazyThreadSafetyMode.NONE`, so it has no locking. Its first read, in
     * `onViewCreated`, must not race with reads from another thread.
     */
    public final Lazy viewModel;
    /**
     * A single controller is shared by `createController` and `NewsItemBinder`, so data set by the
     * binder reaches the list that is actually shown.
     */
    public final Lazy controller;

    public NewsDetailFragment() {
        final class ItemIdParameters extends Lambda implements Function0 {
            public ItemIdParameters() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The argument is read only when Koin builds the view model. `requireArguments`
                // throws if the fragment was created without a bundle.
                return DefinitionParametersKt.parametersOf(NewsDetailFragment.this.requireArguments().getString("news_item_id"));
            }
        }
        ItemIdParameters itemIdParameters = new ItemIdParameters();
        ScopeOwnerProvider ownerProvider = new ScopeOwnerProvider(this);
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new NewsDetailViewModelProvider(this, ownerProvider, itemIdParameters));
        final class ControllerFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return new NewsDetailController(new RegisterPlayerRef(NewsDetailFragment.this), new UnregisterPlayerRef(NewsDetailFragment.this));
            }

            public ControllerFactory() {
                super(0);
            }
        }
        controller = LazyKt.lazy(new ControllerFactory());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ImageGalleryView galleryView = this.getLayout();
        CompositeDisposable subscriptions = this.getSubscriptions();
        // Reading `viewModel` here triggers its first resolution. The subscription runs on the IO
        // scheduler and delivers results on the main thread, because the binder touches views.
        Observable observable = ((NewsDetailViewModel) this.viewModel.getValue()).newsRepository.observe().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        NewsDetailFragment.NewsItemBinder binder = new NewsDetailFragment.NewsItemBinder(galleryView, this);
        CallbackConsumer consumer = new CallbackConsumer(binder, 7);
        NewsDetailFragment.IgnoreErrorHandler errorHandler = NewsDetailFragment.IgnoreErrorHandler.INSTANCE;
        Disposable disposable = observable.subscribe(consumer, new CallbackConsumer(errorHandler, 7));
        // The disposable goes into the base class's composite, so its lifetime follows whoever
        // clears `getSubscriptions`.
        DisposableKt.plusAssign(subscriptions, disposable);
    }

    @Override
    public final EpoxyController createController() {
        return (NewsDetailController) this.controller.getValue();
    }

    public static final class Factory {
        public final NewsDetailFragment newInstance(String newsItemId) {
            NewsDetailFragment fragment = new NewsDetailFragment();
            // Stores the id under the same "news_item_id" key that `ItemIdParameters` reads back.
            fragment.setArguments(BundleKt.bundleOf(new Pair<>("news_item_id", newsItemId)));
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
            // A missing time gives a null subtitle instead of a formatted date.
            this.galleryView.setTitles(title, time != null ? DateExt.format(time, this.fragment.requireContext()) : null);
            List<Image> images = item.getImages();
            // A null image list becomes an empty list. Each emission installs a new adapter, and a
            // tap on an image is passed to `OpenGalleryHandler`.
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

    public static final class ScopeOwnerProvider extends Lambda implements Function0 {
        public final Fragment owner;

        public ScopeOwnerProvider(Fragment owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            // The same fragment is passed for both owner arguments, so the view model is tied to
            // this fragment.
            return ViewModelOwner.Companion.from(this.owner, this.owner);
        }
    }

    /**
     * Resolves NewsDetailViewModel through FragmentExtKt.getViewModel and passes the item id
     * parameters to its constructor.
     */
    public static final class NewsDetailViewModelProvider extends Lambda implements Function0 {
        public final Fragment owner;
        public final Function0 ownerProvider;
        public final Function0 itemIdProvider;

        @Override
        public final Object invoke() {
            // No qualifier and no state are passed. The item id reaches the view model only
            // through `itemIdProvider`.
            return FragmentExtKt.getViewModel(this.owner, null, null, this.ownerProvider, Reflection.getOrCreateKotlinClass(NewsDetailViewModel.class), this.itemIdProvider);
        }

        public NewsDetailViewModelProvider(Fragment owner, Function0 ownerProvider, Function0 itemIdProvider) {
            super(0);
            this.owner = owner;
            this.ownerProvider = ownerProvider;
            this.itemIdProvider = itemIdProvider;
        }
    }
}
