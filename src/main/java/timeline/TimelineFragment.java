package timeline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.screen.BaseToolbarFragment;

import consumers.ActionConsumer;
import consumers.FailureConsumer;
import consumers.ObserverConsumer;

import cz.alrenex.a4e.model.repository.ActionConsumerMapper;
import cz.alrenex.a4e.model.repository.FirebaseUserMapper;

import shared.AppExtensions;

import checks.NullChecks;

import combining.ObservableCombiner;

import disposal.Subscription;
import disposal.SubscriptionBag;

import formatting.DateFormatter;

import fragnav.FragmentNavigator;
import fragnav.TabSwitchController;

import navstrategy.UniqueTabStrategy;

import reactive.ObservableStream;

import core.LazyMode;
import core.LazyValue;
import core.UnitValue;

import functions.SingleArgFunction;

import helpers.DisposableExtensions;
import helpers.Lazies;

import qualifiers.NamedQualifier;

import tabs.TabBar;

import java.util.List;

import runtime.LambdaBase;
import runtime.ViewClicks;

/**
 * Timeline screen: a day tab bar above a container whose child fragments switch with the display
 * type. The root fragments come from the injected schedule_fragments list.
 */
public final class TimelineFragment extends BaseToolbarFragment implements FragmentNavigator.RootFragmentProvider {
    public static final int initialTab = 0;
    public FragmentNavigator fragNavController;
    public TimelineLayout layout;
    public boolean daySelectionEnabled;
    public Subscription daysSubscription;
    public final LazyValue scheduleFragments;
    public final LazyValue viewModel;

    public TimelineFragment() {
        ViewModelOwnerLazy ownerProducer = new ViewModelOwnerLazy(this);
        // The view model is created on the first getViewModel call. The NONE mode takes no lock,
        // so that first call must come from the main thread.
        viewModel = Lazies.lazy(LazyMode.NONE, new DaysViewModelLazy(this, ownerProducer));
        NamedQualifier qualifier = new NamedQualifier("schedule_fragments");
        // The fragment list is resolved by its qualifier on first use. getNumberOfRoots and
        // getRootFragment both read it.
        scheduleFragments = Lazies.lazy(LazyMode.SYNCHRONIZED, new ScheduleFragmentsProvider(this, qualifier));
    }

    @Override
    public final void L(Bundle bundle) {
        super.L(bundle);
        FragmentManager fragmentManager = getChildFragmentManager();
        NullChecks.checkValueNotNull(fragmentManager, "childFragmentManager");
        // Child fragments go into the frame that TimelineLayout gives the container id.
        FragmentNavigator navigator = new FragmentNavigator(fragmentManager, com.greencopper.coloursofostrava.R.id.container);
        fragNavController = navigator;
        // Set before initialize, so navigation takes its roots from this fragment.
        navigator.rootFragmentProvider = this;
        navigator.fragmentHideStrategy = 2;
        // A tab switch asked for by the strategy becomes a display-type toggle, so the view model
        // stays the source of the current tab. DisplayTypeHandler then performs the actual switch.
        TabSwitchController switchController = new TabSwitchController() {
            @Override
            public final void switchTab(int index) {
                TimelineFragment fragment = TimelineFragment.this;
                fragment.getViewModel().toggleDisplayType();
            }
        };
        navigator.setNavigationStrategy(new UniqueTabStrategy(switchController));
        // The saved bundle lets navigation restore its state; Z writes that state.
        FragmentNavigator.initialize(navigator, bundle);
    }

    @Override
    public final void W() {
        Z = true;
        // Ends the days subscription that Y opens; it is kept outside disposables for this reason.
        DateFormatter.dispose(daysSubscription);
    }

    @Override
    public final void Y() {
        super.Y();
        TimelineLayout timelineLayout = this.layout;
        if (timelineLayout == null) {
            NullChecks.throwUninitialized("layout");
            throw null;
        }
        DaysViewModel daysViewModel = getViewModel();
        // Pairs the latest day list with the latest current day; each pair becomes a DaysData.
        ObservableStream combined = ObservableCombiner.combineLatest(daysViewModel.dataRepository.observeDays(), daysViewModel.dataRepository.observeCurrentDay());
        DaysDataCombiner combiner = DaysDataCombiner.INSTANCE;
        ObservableStream daysData = combined.map(new FirebaseUserMapper(combiner, 3));
        NullChecks.checkValueNotNull(daysData, "Observables.combineLates\u2026sData(days, currentDay) }");
        // Delivered on the main thread, because the handler rebuilds tabs and creates a Handler.
        ObservableStream onMainThread = AppExtensions.observeOnMain(daysData);
        DaysUpdateHandler updateHandler = new DaysUpdateHandler(timelineLayout, this);
        ObserverConsumer onNext = new ObserverConsumer(updateHandler, 9);
        final class DaysErrorHandler extends LambdaBase implements SingleArgFunction {
            @Override
            public final Object invoke(Object o1) {
                Throwable error = (Throwable) o1;
                BaseToolbarFragment fragment = TimelineFragment.this;
                NullChecks.checkValueNotNull(error, "it");
                fragment.showError(error);
                return UnitValue.INSTANCE;
            }

            public DaysErrorHandler() {
                super(1);
            }
        }
        DaysErrorHandler errorHandler = new DaysErrorHandler();
        // Each call to Y replaces this field, so W must dispose the previous subscription before Y
        // runs again.
        daysSubscription = onMainThread.subscribe(onNext, new ActionConsumerMapper(errorHandler, 10));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkParameterNotNull(view, "view");
        super.onViewCreated(view, bundle);
        TimelineLayout timelineLayout = this.layout;
        if (timelineLayout == null) {
            NullChecks.throwUninitialized("layout");
            throw null;
        }
        // The tab position is the index into DaysData.days, because tabs are added in list order.
        // Days are selected only while daySelectionEnabled is set.
        timelineLayout.getDaysTabLayout().addListener(new TabBar.TabSelectionListener<TabBar.Tab>() {
            @Override
            public final void onSelected(TabBar.Tab tab) {
                NullChecks.checkParameterNotNull(tab, "tab");
                TimelineFragment fragment = TimelineFragment.this;
                if (fragment.daySelectionEnabled) {
                    DaysViewModel daysViewModel = fragment.getViewModel();
                    int position = tab.position;
                    daysViewModel.dataRepository.selectDay(position);
                }
            }

            @Override
            public final void onReselected(TabBar.Tab tab) {}

            @Override
            public final void onUnselected(TabBar.Tab tab) {
                NullChecks.checkParameterNotNull(tab, "tab");
            }
        });
        ImageView displayTypeButton = timelineLayout.displayTypeButton;
        if (displayTypeButton == null) {
            NullChecks.throwUninitialized("btnDisplayType");
            throw null;
        }
        final class DisplayTypeClick extends LambdaBase implements SingleArgFunction {
            @Override
            public final Object invoke(Object o1) {
                NullChecks.checkParameterNotNull((View) o1, "it");
                TimelineFragment fragment = TimelineFragment.this;
                fragment.getViewModel().toggleDisplayType();
                return UnitValue.INSTANCE;
            }

            public DisplayTypeClick() {
                super(1);
            }
        }
        ViewClicks.onClick(displayTypeButton, new DisplayTypeClick());
        SubscriptionBag disposables = this.disposables;
        // Each display type change updates the button icon and the child tab. The subscription is
        // released with disposables.
        ObservableStream displayTypes = AppExtensions.observeOnMain(getViewModel().displayType);
        DisplayTypeHandler displayTypeHandler = new DisplayTypeHandler(timelineLayout, this);
        ActionConsumer onNext = new ActionConsumer(displayTypeHandler, 7);
        final class DisplayTypeErrorHandler extends LambdaBase implements SingleArgFunction {
            @Override
            public final Object invoke(Object o1) {
                Throwable error = (Throwable) o1;
                BaseToolbarFragment fragment = TimelineFragment.this;
                NullChecks.checkValueNotNull(error, "it");
                fragment.showError(error);
                return UnitValue.INSTANCE;
            }

            public DisplayTypeErrorHandler() {
                super(1);
            }
        }
        DisplayTypeErrorHandler errorHandler = new DisplayTypeErrorHandler();
        Subscription subscription = displayTypes.subscribe(onNext, new FailureConsumer(errorHandler, 8));
        NullChecks.checkValueNotNull(subscription, "override fun onViewCreat\u2026       })\n        }\n    }");
        DisposableExtensions.addTo(disposables, subscription);
    }

    @Override
    public final Fragment getRootFragment(int i) {
        // i must be below getNumberOfRoots(), and the element must be a Fragment.
        return (Fragment) ((List) scheduleFragments.getValue()).get(i);
    }

    @Override
    public final int getNumberOfRoots() {
        return ((List) scheduleFragments.getValue()).size();
    }

    @Override
    public final String getTitle() {
        String title = getString(com.greencopper.coloursofostrava.R.string.navigation_timeline);
        NullChecks.checkValueNotNull(title, "getString(R.string.navigation_timeline)");
        return title;
    }

    public final DaysViewModel getViewModel() {
        return (DaysViewModel) viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.checkParameterNotNull(layoutInflater, "inflater");
        // The only place layout is assigned. Y, onViewCreated and the handlers throw if they run
        // before this.
        return (layout = new TimelineLayout(o0())).getView();
    }

    @Override
    public final void Z(Bundle bundle) {
        FragmentNavigator navigator = this.fragNavController;
        if (navigator == null) {
            NullChecks.throwUninitialized("fragNavController");
            throw null;
        }
        // Navigation state goes into the same bundle that initialize reads.
        navigator.onSaveInstanceState(bundle);
    }
}
