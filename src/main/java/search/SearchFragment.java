/*
 * Runs the search screen. onCreateView builds a SearchLayout around the shared SearchController
 * and stores it in layout; onViewCreated needs that layout to wire the search field. Each text
 * change updates the controller's search-active flag and the clear button. After a 200 ms pause,
 * non-empty text is searched in every repository of the lazily resolved SearchViewModel, and
 * ResultsForwarder sorts the zipped results into resultsSubject. A second subscription hands each
 * list from resultsSubject to the controller and scrolls to the top. Failures in either stream
 * reach showError through SearchError.
 */
package search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.privolor.FunctionWrapper;

import com.greencopper.coloursofostrava.R;

import app.friends.program.IndexedConsumer;

import cz.alrenex.a4e.model.Searchable;
import cz.alrenex.a4e.model.repository.CallbackConsumer;
import cz.alrenex.a4e.model.repository.DispatchingPredicateConsumer;
import cz.alrenex.a4e.model.repository.MainScreenConsumer;
import cz.alrenex.a4e.model.repository.SearchableRepository;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import cz.alrenex.a4e.screens.main.MainActivity;
import cz.alrenex.a4e.screens.search.SearchController;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ItemBackgroundColorProvider;
import app.ui.ItemInsetProvider;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import kotlin.Unit;

import app.screen.BaseToolbarFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

import ui.epoxy.ControllerListUi;

import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.Sdk25ListenersKt;
import kotlin.jvm.internal.Lambda;

import app.ui.layouts.RecyclerLayout;

import org.jetbrains.anko.DimensionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class SearchFragment extends BaseToolbarFragment {
    /**
     * Resolved by SearchViewModelLazy on the first getValue, with LazyThreadSafetyMode.NONE, so
     * there is no synchronisation. It must only be read from one thread; here it is first read in
     * onViewCreated.
     */
    public final kotlin.Lazy viewModel;
    /**
     * Set in onCreateView. While it is null, onViewCreated and the result handler throw.
     */
    public SearchLayout layout;
    /**
     * Created once per fragment in the constructor. It is shared by the layout, both divider
     * providers and the result handler.
     */
    public final SearchController searchController;

    public SearchFragment() {
        // The scope provider gives Koin a ViewModelOwner for this fragment when the view model is
        // resolved.
        final kotlin.jvm.functions.Function0 scope = new FragmentScopeProvider(this);

        viewModel = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new SearchViewModelLazy(this, scope));

        // Click callback for one search result. It opens the result's detail fragment in the host
        // activity, if there is one, and then hides the keyboard.
        class SearchableClick extends Lambda implements Function1 {
            public SearchableClick() {
                super(1);
            }

            @Override
            public Object invoke(Object o1) {
                Searchable searchable;

                searchable = (Searchable) o1;
                Intrinsics.checkNotNullParameter(searchable, "it");
                FragmentActivity activity = getFragmentActivity();
                if (activity != null) {
                    activity.showFragment(searchable.getDetailFragment());
                }
                // Runs even when there is no host activity, so the keyboard is hidden in both
                // cases.
                hideKeyboard();

                return Unit.INSTANCE;
            }
        }

        searchController = new SearchController(new SearchableClick());
    }

    @Override
    public String getTitleText() {
        String s = getString(R.string.navigation_search);
        Intrinsics.checkNotNullExpressionValue(s, "getString(R.string.navigation_search)");
        return s;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SearchLayout searchLayout;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = requireContext();

        SearchController controller = searchController;
        androidx.fragment.app.FragmentActivity hostActivity = getActivity();
        MainActivity activity;

        // Only a MainActivity host supplies a bottom navigation view; any other host leaves it
        // null when it is passed to SearchLayout.
        if ((hostActivity instanceof MainActivity)) {
            activity = (MainActivity) hostActivity;
        } else {
            activity = null;
        }
        com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation = null;
        if (activity != null) {
            bottomNavigation = activity.getBottomNavigationView();
        }
        SearchController controller2 = searchController;
        Intrinsics.checkNotNullParameter(controller2, "controller");

        Context context1 = requireContext();
        // Builds the list divider. ItemInsetProvider and ItemBackgroundColorProvider size and tint
        // it per item from the controller; it is inset 16 dp at both ends and drawn as empty
        // space.
        com.fondesa.recyclerviewdivider.RecyclerViewDivider.Builder builder = new com.fondesa.recyclerviewdivider.RecyclerViewDivider.Builder(context1);

        builder.sizeManager(new ItemInsetProvider(controller2, this));
        builder.tintManager(new ItemBackgroundColorProvider(controller2, this));
        builder.inset(DimensionsKt.dip(requireActivity(), 16), DimensionsKt.dip(requireActivity(), 16));
        builder.asSpace();

        com.fondesa.recyclerviewdivider.RecyclerViewDivider config = builder.build();

        searchLayout = new SearchLayout(context, controller, bottomNavigation, config);

        // Stored so onViewCreated and the result handler can reach the search field, the clear
        // button and the recycler view.
        layout = searchLayout;
        return searchLayout.getView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        SearchLayout searchLayout;

        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The layout is created in onCreateView, which must run before this method; each missing
        // view below ends in an exception.
        searchLayout = layout;
        if (searchLayout != null) {
            View clearButton = searchLayout.btnClear;
            if (clearButton != null) {
                // The clear button empties the field and hides the keyboard through OnClearClick.
                Sdk25ListenersKt.onClick(clearButton, new OnClearClick(searchLayout, this));
                // Runs on every text change, before the debounce. It marks the search active and
                // shows the clear button only when the text holds at least one character: "a"
                // makes the button VISIBLE, and text of length 0 makes it GONE.
                class QueryTextChange extends Lambda implements Function1 {
                    public QueryTextChange() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o1) {
                        CharSequence sequence = (CharSequence) o1;
                        searchController.setSearchActive(sequence.length() >= 1);
                        View clear = searchLayout.btnClear;
                        if (clear == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnClear");
                            throw null;
                        }
                        clear.setVisibility(sequence.length() > 0 ? View.VISIBLE : View.GONE);
                        return Unit.INSTANCE;
                    }
                }
                // Both subscriptions made below go into the fragment's subscriptions container.
                io.reactivex.disposables.CompositeDisposable subscriptions = getSubscriptions();

                EditText editSearch = searchLayout.editSearch;

                if (editSearch != null) {
                    // textChanges emits the field's current text on subscription and then once per
                    // change.
                    Observable r1 = com.jakewharton.rxbinding3.widget.RxTextView.textChanges(editSearch);
                    QueryTextChange c1 = new QueryTextChange();
                    Observable r2 = r1.doOnNext(new CallbackConsumer(c1, 10));

                    // A query is only searched after typing has paused for 200 ms; each new
                    // character restarts the wait.
                    r2 = r2.debounce(200L, TimeUnit.MILLISECONDS);
                    // Empty text never reaches the repositories, so clearing the field starts no
                    // search and resultsSubject keeps its last list.
                    r2 = r2.filter(new DispatchingPredicateConsumer(QueryLengthFilter.NON_EMPTY, 1));

                    class QuerySearch extends Lambda implements Function1 {
                        /**
                         * The observer of the previous search. It is removed from the view model's
                         * disposables, which disposes it, before a new search starts, so a late
                         * result for an older query is not delivered.
                         */
                        io.reactivex.disposables.Disposable lastSearch;

                        @Override
                        public Object invoke(Object o1) {
                            CharSequence str;
                            SearchViewModel model;

                            str = (CharSequence) o1;
                            model = (SearchViewModel) viewModel.getValue();
                            String query = str.toString();
                            // Zip the searches of all repositories and hand the results to the view model.
                            io.reactivex.disposables.CompositeDisposable disposables = model.getSubscriptions();
                            Iterable repositories = model.repositories;
                            ArrayList searches = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(repositories, 10));
                            // One Single per repository, in the order of the repositories list,
                            // each searching the same query text.
                            for (SearchableRepository repository : (Iterable<SearchableRepository>) repositories) {
                                searches.add(repository.search(query));
                            }
                            FunctionWrapper combiner = new FunctionWrapper(ResultsCombiner.INSTANCE, 3);
                            // zip waits until every repository's Single succeeds and passes their
                            // results together to the combiner. If any one fails, the whole search
                            // fails and goes to onError.
                            Single zipped = Single.zip(searches, combiner);
                            Scheduler scheduler = io.reactivex.schedulers.Schedulers.computation();
                            Objects.requireNonNull(scheduler, "scheduler is null");
                            // The searches run on the computation scheduler, and results are
                            // delivered on the Android main thread, where ResultsForwarder emits
                            // into resultsSubject.
                            Single single = zipped.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
                            ResultsForwarder forwarder = new ResultsForwarder(model);
                            CallbackConsumer onSuccess = new CallbackConsumer(forwarder, 9);
                            io.reactivex.functions.Consumer<Throwable> onError = new IndexedConsumer(new SearchError(), 8);
                            io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(onSuccess, onError);
                            if (lastSearch != null) {
                                disposables.remove(lastSearch);
                            }
                            lastSearch = observer;
                            // The new observer is remembered as lastSearch, subscribed and then
                            // added to the view model's disposables, so it is disposed along with
                            // them.
                            single.subscribe(observer);
                            io.reactivex.rxkotlin.DisposableKt.plusAssign(disposables, observer);
                            return Unit.INSTANCE;
                        }

                        public QuerySearch() {
                            super(1);
                        }
                    }
                    QuerySearch e1 = new QuerySearch();
                    io.reactivex.disposables.Disposable sub3 = r2.subscribe(new MainScreenConsumer(e1, 11));

                    Intrinsics.checkNotNullExpressionValue(sub3, "override fun onViewCreat\u2026       })\n        }\n    }");
                    io.reactivex.rxkotlin.DisposableKt.plusAssign(subscriptions, sub3);

                    subscriptions = getSubscriptions();
                    // Subscribed on every view creation. Since resultsSubject is a
                    // BehaviorSubject, a recreated view at once receives the last result list.
                    r1 = ((SearchViewModel) this.viewModel.getValue()).resultsSubject.observeOn(AndroidSchedulers.mainThread());
                    class ResultsUpdate extends Lambda implements Function1 {

                        @Override
                        public Object invoke(Object o1) {
                            List list = (List) o1;
                            // Hands the new list to the controller, then scrolls the list back to
                            // its first item.
                            searchController.setSearchables(list);
                            ControllerListUi layout = SearchFragment.this.layout;
                            if (layout == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("layout");
                                throw null;
                            }
                            RecyclerLayout listLayout = layout.recyclerView;
                            if (listLayout != null) {
                                // scrollToPosition is called with 0 on the list's layout manager
                                // after every new result list.
                                listLayout.layoutManager.scrollToPosition(0);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("listLayout");
                                throw null;
                            }
                            return Unit.INSTANCE;
                        }

                        public ResultsUpdate() {
                            super(1);
                        }
                    }
                    ResultsUpdate f1 = new ResultsUpdate();

                    // Errors in this stream also go to SearchError.
                    io.reactivex.disposables.Disposable sub6 = r1.subscribe(new FunctionWrapper(f1, 5), new IndexedConsumer(new SearchError(), 8));
                    Intrinsics.checkNotNullExpressionValue(sub6, "override fun onViewCreat\u2026       })\n        }\n    }");
                    io.reactivex.rxkotlin.DisposableKt.plusAssign(subscriptions, sub6);

                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("editSearch");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("btnClear");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("layout");
            throw null;
        }
    }

    /**
     * Error callback shared by both streams; it passes the Throwable to the fragment's showError.
     */
    public class SearchError extends Lambda implements Function1 {
        public SearchError() {
            super(1);
        }

        @Override
        public Object invoke(Object o1) {
            Throwable t;

            t = (Throwable) o1;
            BaseToolbarFragment fragment = SearchFragment.this;
            Intrinsics.checkNotNullExpressionValue(t, "it");
            fragment.showError(t);
            return Unit.INSTANCE;
        }
    }
}
