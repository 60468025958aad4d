/*
 * Shows the news list screen. onCreateView builds a list UI around newsController. onViewCreated
 * subscribes to the repository held by the lazily created NewsViewModel, filters each emission to
 * listed items and hands it to the controller on the main thread. A click on an item reaches the
 * callback given to the controller, which opens NewsDetailFragment for that item's id.
 */
package news;

import org.jetbrains.anko.CustomViewPropertiesKt;
import kotlin.collections.CollectionsKt;
import androidx.appcompat.app.ActionBar;
import app.ui.DividerDecorations;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.anko.DimensionsKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import app.privolor.FunctionWrapper;

import app.screen.BaseToolbarFragment;

import app.friends.program.IndexedConsumer;

import cz.alrenex.a4e.model.NewsItem;

import cz.alrenex.a4e.screens.base.activity.FragmentActivity;

import cz.alrenex.a4e.screens.main.MainActivity;

import cz.alrenex.a4e.screens.news.NewsController;

import news.detail.NewsDetailFragment;

import java.util.List;

import app.ui.layouts.RecyclerLayout;
import app.ui.layouts.UiComponent;

import ui.epoxy.ControllerListUi;

public final class NewsFragment extends BaseToolbarFragment {

    /**
     * Created on first access with no locking, which holds because it is only read from
     * onViewCreated on the main thread; the Koin view model is scoped to this fragment as its
     * owner.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> FragmentExtKt.getViewModel(this, null, null, () -> {
        ViewModelOwner.Companion companion = ViewModelOwner.Companion;
        return companion.from(this, this);
    }, Reflection.getOrCreateKotlinClass(NewsViewModel.class), null));

    public final NewsController newsController;

    {
        // Built in the instance initializer so the controller exists before onCreateView hands it
        // to the list UI; the callback receives the clicked NewsItem.
        newsController = new NewsController(o1 -> {
            NewsItem item = (NewsItem) o1;
            Intrinsics.checkNotNullParameter(item, "it");
            FragmentActivity activity = getFragmentActivity();
            // When getFragmentActivity returns null the click is dropped.
            if (activity != null) {
                activity.showFragment(NewsDetailFragment.factory.newInstance(item.getId()), null);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The bottom navigation view reaches the list UI only when the host is MainActivity; any
        // other host passes null.
        MainActivity activity = getActivity() instanceof MainActivity ? (MainActivity) getActivity() : null;
        UiComponent ui = new ControllerListUi<>(requireContext(), newsController, activity != null ? activity.getBottomNavigationView() : null, CollectionsKt.listOf(DividerDecorations.createPlainDivider(this).build()), o1 -> {
            RecyclerLayout layout = (RecyclerLayout) o1;
            Intrinsics.checkNotNullParameter(layout, "$this$$receiver");
            // Adds 16 dp of horizontal padding to the recycler view itself, on top of the plain
            // divider decoration.
            CustomViewPropertiesKt.setHorizontalPadding(layout.getRecyclerView(), DimensionsKt.dip(requireActivity(), 16));
            return Unit.INSTANCE;
        });
        return ui.getView();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        CompositeDisposable subscriptions = this.getSubscriptions();
        Observable map = ((NewsViewModel) viewModel.getValue()).newsRepository.observeCollection().map(new FunctionWrapper(ListedNewsFilter.INSTANCE, 1));
        Intrinsics.checkNotNullExpressionValue(map, "viewModel.observeNews()");
        // Controller updates touch views, so results are moved to the main thread before setData.
        Observable observed = map.observeOn(AndroidSchedulers.mainThread());

        // The subscription joins the composite from getSubscriptions so it is disposed together
        // with this fragment's other subscriptions.
        DisposableKt.plusAssign(subscriptions, observed.subscribe(new FunctionWrapper((Function1) o1 -> {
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
    public void onToolbarReady(final ActionBar actionBar, final Toolbar toolbar) {
        // Only back navigation is set up; the toolbar argument is not used.
        setupBackNavigation(actionBar);
    }
}
