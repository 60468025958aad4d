package search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import adapters.LambdaAdapter;
import adapters.LambdaConsumer;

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

import d7.s8_2;

import app.ui.ItemBackgroundColorProvider;
import app.ui.ItemInsetProvider;

import eg.n_2;
import eg.v_2;

import eh.o_2;

import app.screen.BaseToolbarFragment;

import helpers.ServiceLocator;

import ui.epoxy.ControllerListUi;

import rh.l_2;

import sh.ViewClicks;
import sh.k_2;

import app.ui.layouts.RecyclerLayout;

import x2.u_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Search screen. Typing updates the clear button at once, runs a repository search after a pause,
 * and replaces the list with the sorted results.
 */
public final class SearchFragment extends BaseToolbarFragment {

    public static final int DEFAULT_STATE = 0;

    public final eh.e_2 viewModel;
    public SearchLayout layout;
    public final SearchController searchController;

    public SearchFragment() {
        // The view model is created on the first getValue call, not in the constructor, and
        // resolved through this fragment's scope.
        final rh.a_2 scope = new FragmentScopeProvider(this);

        viewModel = f3.m_2.p(eh.f_2.NONE, new SearchViewModelLazy(this, scope));

        class SearchableClick extends k_2 implements l_2 {
            public SearchableClick() {
                super(1);
            }

            @Override
            public Object invoke(Object o1) {
                Searchable searchable;

                searchable = (Searchable) o1;
                s8_2.h(searchable, "it");
                FragmentActivity activity = getFragmentActivity();
                // The detail screen opens only when a FragmentActivity is attached; the keyboard
                // is hidden either way.
                if (activity != null) {
                    FragmentActivity.showFragment(activity, searchable.getDetailFragment(), null, 2, null);
                }
                hideKeyboard();

                return o_2.a;
            }
        }

        searchController = new SearchController(new SearchableClick());
    }

    @Override
    public String getTitle() {
        String s = C(R.string.navigation_search);
        s8_2.g(s, "getString(R.string.navigation_search)");
        return s;
    }

    @Override
    public View N(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SearchLayout searchLayout;
        s8_2.h(inflater, "inflater");
        Context context = o0();

        SearchController controller = searchController;
        androidx.fragment.app.r_2 hostActivity = j();
        MainActivity activity;

        // Outside MainActivity no bottom navigation is passed to the layout, and it receives null.
        if ((hostActivity instanceof MainActivity)) {
            activity = (MainActivity) hostActivity;
        } else {
            activity = null;
        }
        z7.d_2 bottomNavigation = null;
        if (activity != null) {
            bottomNavigation = activity.getBottomNavigationView();
        }
        SearchController controller2 = searchController;
        s8_2.h(controller2, "controller");

        Context context1 = o0();
        e5.b_2.a_2 builder = new e5.b_2.a_2(context1);

        // Both providers read the same controller that drives the list, so insets and backgrounds
        // follow its current items.
        builder.c = new ItemInsetProvider(controller2, this);
        builder.d = new ItemBackgroundColorProvider(controller2, this);
        builder.d(u_2.e(m0(), 16), u_2.e(m0(), 16));
        builder.c();

        e5.b_2 config = builder.a();

        searchLayout = new SearchLayout(context, controller, bottomNavigation, config);

        layout = searchLayout;
        return searchLayout.getRoot();
    }

    @Override
    public void c0(View view, Bundle bundle) {
        SearchLayout searchLayout;

        s8_2.h(view, "view");
        super.c0(view, bundle);
        // The layout is created in N, which must run before this method; each missing view below
        // ends in an exception.
        searchLayout = layout;
        if (searchLayout != null) {
            View clearButton = searchLayout.btnClear;
            if (clearButton != null) {
                ViewClicks.onClick(clearButton, new OnClearClick(searchLayout, this));
                class QueryTextChange extends k_2 implements l_2 {
                    public QueryTextChange() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o1) {
                        CharSequence sequence = (CharSequence) o1;
                        // This runs for every text change before the debounce, so search mode and
                        // the clear button react without delay.
                        searchController.setSearchActive(sequence.length() >= 1);
                        View clear = searchLayout.btnClear;
                        if (clear == null) {
                            s8_2.s("btnClear");
                            throw null;
                        }
                        // The clear button is shown only while the field holds text, so an empty
                        // field hides it.
                        clear.setVisibility(sequence.length() > 0 ? View.VISIBLE : View.GONE);
                        return o_2.a;
                    }
                }
                hg.a_2 subscriptions = this.subscriptions;

                EditText editSearch = searchLayout.editSearch;

                if (editSearch != null) {
                    n_2 r1 = new ac.a_2(editSearch);
                    QueryTextChange c1 = new QueryTextChange();
                    // doOnNext comes before debounce, so the clear button and search state see
                    // every keystroke, not just settled text.
                    n_2 r2 = r1.doOnNext(new LambdaConsumer(c1, 10));

                    // A search starts only after 200 ms without a new keystroke, so fast typing
                    // runs one search, not one per character.
                    r2 = r2.debounce(200L, TimeUnit.MILLISECONDS);
                    // Empty text is dropped here, so clearing the field runs no search, and the
                    // last results are left unchanged.
                    r2 = r2.filter(new DispatchingPredicateConsumer(QueryLengthFilter.NON_EMPTY, 1));

                    class QuerySearch extends k_2 implements l_2 {
                        @Override
                        public Object invoke(Object o1) {
                            CharSequence str;
                            SearchViewModel model;

                            str = (CharSequence) o1;
                            model = (SearchViewModel) viewModel.getValue();
                            String query = str.toString();
                            // Zip the searches of all repositories and hand the results to the view model.
                            hg.a_2 disposables = model.disposables;
                            // One search is built per repository, in list order, and all of them
                            // are zipped into a single result.
                            Iterable repositories = model.repositories;
                            ArrayList searches = new ArrayList<>(fh.h_2.j0(repositories));
                            for (SearchableRepository repository : (Iterable<SearchableRepository>) repositories) {
                                searches.add(repository.search(query));
                            }
                            LambdaAdapter combiner = new LambdaAdapter(ResultsCombiner.INSTANCE, 3);
                            tg.k_2 zipped = new tg.k_2<>(searches, combiner);
                            v_2 scheduler = ch.a_2.a;
                            Objects.requireNonNull(scheduler, "scheduler is null");
                            eg.w_2 single = new tg.h_2<>(zipped, scheduler);
                            ResultsForwarder forwarder = new ResultsForwarder(model);
                            // Results go to the view model's subject; the fragment's own
                            // subscription below updates the list.
                            CallbackConsumer onSuccess = new CallbackConsumer(forwarder, 9);
                            lg.a_2.c0_2 onError = lg.a_2.e;
                            ng.j_2 observer = new ng.j_2<>(onSuccess, onError);
                            single.a(observer);
                            // The search is disposed with the view model, not with the fragment's
                            // subscriptions.
                            f3.f_2.j(disposables, observer);
                            return o_2.a;
                        }

                        public QuerySearch() {
                            super(1);
                        }
                    }
                    QuerySearch e1 = new QuerySearch();
                    hg.b_2 sub3 = (hg.b_2) r2.subscribe(new MainScreenConsumer(e1, 11));

                    s8_2.g(sub3, "override fun onViewCreat\u2026       })\n        }\n    }");
                    f3.f_2.j(subscriptions, sub3);

                    subscriptions = this.subscriptions;
                    // Listens to the view model's results subject. Each list it emits replaces the
                    // controller's contents.
                    r1 = ServiceLocator.observe(((SearchViewModel) this.viewModel.getValue()).resultsSubject);
                    class ResultsUpdate extends k_2 implements l_2 {

                        @Override
                        public Object invoke(Object o1) {
                            List list = (List) o1;
                            // The controller is updated before the layout check, so it holds the
                            // new list even when this handler then throws.
                            searchController.setSearchables(list);
                            ControllerListUi layout = SearchFragment.this.layout;
                            if (layout == null) {
                                s8_2.s("layout");
                                throw null;
                            }
                            RecyclerLayout listLayout = layout.recyclerView;
                            if (listLayout != null) {
                                // J0 is called with 0 on the list's layout manager after every new
                                // result list.
                                listLayout.layoutManager.J0(0);
                            } else {
                                s8_2.s("listLayout");
                                throw null;
                            }
                            return o_2.a;
                        }

                        public ResultsUpdate() {
                            super(1);
                        }
                    }
                    ResultsUpdate f1 = new ResultsUpdate();

                    // Errors on the results stream go to SearchError, which shows them through
                    // showError.
                    hg.b_2 sub6 = (hg.b_2) r1.subscribe(new LambdaAdapter(f1, 5), new IndexedConsumer(new SearchError(), 8));
                    s8_2.g(sub6, "override fun onViewCreat\u2026       })\n        }\n    }");
                    f3.f_2.j(subscriptions, sub6);

                    return;
                } else {
                    s8_2.s("editSearch");
                    throw null;
                }
            } else {
                s8_2.s("btnClear");
                throw null;
            }
        } else {
            s8_2.s("layout");
            throw null;
        }
    }

    /**
     * Passes a failure from the results stream to the toolbar fragment's showError.
     */
    public class SearchError extends k_2 implements l_2 {
        public SearchError() {
            super(1);
        }

        @Override
        public Object invoke(Object o1) {
            Throwable t;

            t = (Throwable) o1;
            BaseToolbarFragment fragment = SearchFragment.this;
            s8_2.g(t, "it");
            fragment.showError(t);
            return o_2.a;
        }
    }
}
