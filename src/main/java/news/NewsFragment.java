package news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import actionbar.SupportActionBar;

import app.privolor.FunctionWrapper;

import app.screen.BaseToolbarFragment;

import app.friends.program.IndexedConsumer;

import cz.alrenex.a4e.model.NewsItem;

import cz.alrenex.a4e.screens.base.activity.FragmentActivity;

import cz.alrenex.a4e.screens.main.MainActivity;

import cz.alrenex.a4e.screens.news.NewsController;

import density.ContextDensityHelper;

import news.detail.NewsDetailFragment;

import disposables.CompositeDisposable;

import formatting.DateFormatter;

import functions.Function1;

import intrinsics.Intrinsics;

import java.util.List;

import jvminternal.Reflection;

import kotlinbase.Lazy;
import kotlinbase.LazyThreadSafetyMode;
import kotlinbase.Unit;

import ktx.DisposableExtensions;
import ktx.Lazies;

import app.ui.layouts.RecyclerLayout;
import app.ui.layouts.UiComponent;

import ui.epoxy.ControllerListUi;

import locator.ServiceLocator;

import mapping.LatLngMapper;

import owners.ViewModelOwner;

import reactive.Flowable;

import uikit.Dividers;

/**
 * Screen listing the news items whose isListed flag is set. Tapping an item opens its detail
 * screen.
 */
public final class NewsFragment extends BaseToolbarFragment {

    /**
     * Resolved once, on first access, without synchronization, so it should only be read from one
     * thread. This fragment is both owners passed to the lookup.
     */
    public final Lazy viewModel = Lazies.lazy(LazyThreadSafetyMode.NONE, () -> ServiceLocator.getViewModel(this, () -> {
        ViewModelOwner.Companion companion = ViewModelOwner.Companion;
        return companion.from(this, this);
    }, Reflection.getOrCreateKotlinClass(NewsViewModel.class), null));

    public final NewsController newsController;

    {
        // Opens the detail screen for the tapped item's id. If no FragmentActivity is available at
        // that moment, the tap is ignored.
        newsController = new NewsController(o1 -> {
            NewsItem item = (NewsItem) o1;
            Intrinsics.checkNotNullParameter(item, "it");
            FragmentActivity activity = getFragmentActivity();
            if (activity != null) {
                FragmentActivity.showFragment(activity, NewsDetailFragment.factory.newInstance(item.getId()), null, 2, null);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        MainActivity activity = j() instanceof MainActivity ? (MainActivity) j() : null;
        // The app bar is passed only when the host is MainActivity; otherwise null is passed. Rows
        // are separated by plain dividers, and the list gets 16 dp horizontal padding.
        UiComponent ui = new ControllerListUi<>(o0(), newsController, activity != null ? activity.getAppBar() : null, DateFormatter.listOf(Dividers.createPlainDivider(this).build()), o1 -> {
            RecyclerLayout layout = (RecyclerLayout) o1;
            Intrinsics.checkNotNullParameter(layout, "$this$$receiver");
            LatLngMapper.setPaddingHorizontal(layout.getRecyclerView(), ContextDensityHelper.dp(m0(), 16));
            return Unit.INSTANCE;
        });
        return ui.getView();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        CompositeDisposable subscriptions = this.subscriptions;
        // Every repository emission is filtered down to listed items, so any change to the
        // collection re-emits the whole filtered list.
        Flowable map = ((NewsViewModel) viewModel.getValue()).newsRepository.observeCollection().map(new FunctionWrapper(ListedNewsFilter.INSTANCE, 1));
        Intrinsics.checkNotNullExpressionValue(map, "viewModel.observeNews()");
        // The controller receives its data on the main thread.
        Flowable observed = ServiceLocator.observeOnMainThread(map);

        // The subscription goes into the fragment's subscriptions container, so it lives as long
        // as that container does, not just this method.
        DisposableExtensions.add(subscriptions, observed.subscribe(new FunctionWrapper((Function1) o1 -> {
            List<NewsItem> list = (List<NewsItem>) o1;
            newsController.setData(list);
            return Unit.INSTANCE;
        }, 3), new IndexedConsumer((Function1) o1 -> {
            Throwable e = (Throwable) o1;
            Intrinsics.checkNotNullExpressionValue(e, "it");
            showError(e);
            return Unit.INSTANCE;
        }, 6)));
    }

    @Override
    public String getTitleText() {
        String title = getString(com.greencopper.coloursofostrava.R.string.navigation_news);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.navigation_news)");
        return title;
    }

    @Override
    public void onToolbarReady(final SupportActionBar actionBar, final Toolbar toolbar) {
        // The toolbar shows back navigation on this screen.
        setupBackNavigation(actionBar);
    }
}
