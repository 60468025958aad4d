/*
 * Hosts the timeline screen: a day tab bar above a child navigator whose root fragments come from
 * a Koin-provided list, plus a button that toggles the display type. The view model and fragment
 * list are resolved lazily. onCreate sets up navigation, and onCreateView builds the layout.
 * onViewCreated wires the tab bar, the button and the display-type stream. Each onResume opens a
 * days subscription that onPause disposes. Incoming days rebuild the tabs through
 * DaysUpdateHandler, tab taps go to the repository as day selections, and display types change the
 * button icon and the child root fragment through DisplayTypeHandler.
 */
package timeline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.screen.BaseToolbarFragment;

import cz.alrenex.a4e.model.repository.CallbackConsumer;
import cz.alrenex.a4e.model.repository.CallbackConsumer;
import cz.alrenex.a4e.model.repository.CallbackConsumer;

import cz.alrenex.a4e.model.repository.ActionConsumerMapper;
import cz.alrenex.a4e.model.repository.FirebaseUserMapper;


import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxkotlin.Observables;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;


import com.ncapdevi.fragnav.FragNavController;
import com.ncapdevi.fragnav.FragNavTransactionOptions;
import com.ncapdevi.fragnav.tabhistory.FragNavSwitchController;

import com.ncapdevi.fragnav.tabhistory.UniqueTabHistoryStrategy;

import io.reactivex.Observable;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxkotlin.DisposableKt;
import kotlin.LazyKt;

import org.koin.core.qualifier.StringQualifier;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.Sdk25ListenersKt;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.schedule.ScheduleStreamsKt;

public final class TimelineFragment extends BaseToolbarFragment implements FragNavController.RootFragmentListener {
    /**
     * Created in onCreate; DisplayTypeHandler and onSaveInstanceState throw if it is still unset.
     */
    public FragNavController fragNavController;
    public TimelineLayout layout;
    /**
     * Starts false; while it is false, tab selections are not forwarded to the repository.
     */
    public boolean daySelectionEnabled;
    public Disposable daysSubscription;
    public final Lazy scheduleFragments;
    public final Lazy viewModel;

    public TimelineFragment() {
        ViewModelOwnerLazy ownerProducer = new ViewModelOwnerLazy(this);
        // LazyThreadSafetyMode.NONE adds no locking, so the first getViewModel call must not race
        // with another thread; every caller here runs in a lifecycle or UI callback on the main
        // thread.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DaysViewModelLazy(this, ownerProducer));
        StringQualifier qualifier = new StringQualifier("schedule_fragments");
        // SYNCHRONIZED resolves the fragment list only once even if two threads ask first; the
        // qualifier selects which bound List is used.
        scheduleFragments = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ScheduleFragmentsProvider(this, qualifier));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentManager fragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
        // The navigator places root fragments into the view with this id, the id TimelineLayout
        // gives to its content frame.
        FragNavController navigator = new FragNavController(fragmentManager, com.greencopper.coloursofostrava.R.id.container);
        fragNavController = navigator;
        navigator.setRootFragmentListener(this);
        navigator.setFragmentHideStrategy(2);
        // The requested index and options are ignored; the only effect is toggleDisplayType, the
        // same call the header button makes.
        FragNavSwitchController switchController = new FragNavSwitchController() {
            @Override
            public final void switchTab(int index, FragNavTransactionOptions transactionOptions) {
                TimelineFragment fragment = TimelineFragment.this;
                fragment.getViewModel().toggleDisplayType();
            }
        };
        navigator.setNavigationStrategy(new UniqueTabHistoryStrategy(switchController));
        // The saved bundle lets navigation restore its state; onSaveInstanceState writes it.
        navigator.initialize(0, bundle);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Ends the days subscription that onResume opens; it is kept outside disposables for this
        // reason.
        ScheduleStreamsKt.disposeSafely(daysSubscription);
    }

    @Override
    public final void onResume() {
        super.onResume();
        TimelineLayout timelineLayout = this.layout;
        if (timelineLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layout");
            throw null;
        }
        TimelineViewModel daysViewModel = getViewModel();
        // combineLatest emits nothing until both the days list and the current day have emitted,
        // then emits a new pair whenever either one changes.
        Observable combined = Observables.INSTANCE.combineLatest(daysViewModel.dataRepository.observeDays(), daysViewModel.dataRepository.observeCurrentDay());
        DaysDataCombiner combiner = DaysDataCombiner.INSTANCE;
        // Each pair is mapped through DaysDataCombiner into one DaysData value.
        Observable daysData = combined.map(new FirebaseUserMapper(combiner, 3));
        Intrinsics.checkNotNullExpressionValue(daysData, "Observables.combineLates\u2026sData(days, currentDay) }");
        // Switched to the main thread because DaysUpdateHandler edits the tab bar and creates a
        // Handler on the calling thread's looper.
        Observable onMainThread = daysData.observeOn(AndroidSchedulers.mainThread());
        DaysUpdateHandler updateHandler = new DaysUpdateHandler(timelineLayout, this);
        CallbackConsumer onNext = new CallbackConsumer(updateHandler, 9);
        // After an error is shown the subscription is over, so days updates stop until the next
        // onResume subscribes again.
        final class DaysErrorHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o1) {
                Throwable error = (Throwable) o1;
                BaseToolbarFragment fragment = TimelineFragment.this;
                Intrinsics.checkNotNullExpressionValue(error, "it");
                fragment.showError(error);
                return Unit.INSTANCE;
            }

            public DaysErrorHandler() {
                super(1);
            }
        }
        DaysErrorHandler errorHandler = new DaysErrorHandler();
        // Each call to onResume replaces this field, so onPause must dispose the previous
        // subscription before onResume runs again.
        daysSubscription = onMainThread.subscribe(onNext, new ActionConsumerMapper(errorHandler, 10));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        TimelineLayout timelineLayout = this.layout;
        if (timelineLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layout");
            throw null;
        }
        // The tab position is sent to the repository as the selected day, which relies on tabs
        // following the order of DaysData.days, as DaysUpdateHandler builds them. Nothing is sent
        // while daySelectionEnabled is false.
        timelineLayout.getDaysTabLayout().addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public final void onTabSelected(TabLayout.Tab tab) {
                Intrinsics.checkNotNullParameter(tab, "tab");
                TimelineFragment fragment = TimelineFragment.this;
                if (fragment.daySelectionEnabled) {
                    TimelineViewModel daysViewModel = fragment.getViewModel();
                    // Positions are zero-based, so the first tab selects day index 0.
                    int position = tab.getPosition();
                    daysViewModel.dataRepository.selectDay(position);
                }
            }

            @Override
            public final void onTabReselected(TabLayout.Tab tab) {}

            @Override
            public final void onTabUnselected(TabLayout.Tab tab) {
                Intrinsics.checkNotNullParameter(tab, "tab");
            }
        });
        ImageView displayTypeButton = timelineLayout.displayTypeButton;
        if (displayTypeButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnDisplayType");
            throw null;
        }
        // A click only flips the display type in the view model; the icon and child fragment are
        // changed by DisplayTypeHandler when displayType emits, not here.
        final class DisplayTypeClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o1) {
                Intrinsics.checkNotNullParameter((View) o1, "it");
                TimelineFragment fragment = TimelineFragment.this;
                fragment.getViewModel().toggleDisplayType();
                return Unit.INSTANCE;
            }

            public DisplayTypeClick() {
                super(1);
            }
        }
        Sdk25ListenersKt.onClick(displayTypeButton, new DisplayTypeClick());
        CompositeDisposable disposables = this.getSubscriptions();
        // Observed on the main thread because DisplayTypeHandler changes the button image and
        // switches fragments.
        Observable displayTypes = getViewModel().displayType.observeOn(AndroidSchedulers.mainThread());
        DisplayTypeHandler displayTypeHandler = new DisplayTypeHandler(timelineLayout, this);
        CallbackConsumer onNext = new CallbackConsumer(displayTypeHandler, 7);
        final class DisplayTypeErrorHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o1) {
                Throwable error = (Throwable) o1;
                BaseToolbarFragment fragment = TimelineFragment.this;
                Intrinsics.checkNotNullExpressionValue(error, "it");
                fragment.showError(error);
                return Unit.INSTANCE;
            }

            public DisplayTypeErrorHandler() {
                super(1);
            }
        }
        DisplayTypeErrorHandler errorHandler = new DisplayTypeErrorHandler();
        // An error is shown and ends this subscription, so display types stop being applied until
        // onViewCreated subscribes again.
        Disposable subscription = displayTypes.subscribe(onNext, new CallbackConsumer(errorHandler, 8));
        Intrinsics.checkNotNullExpressionValue(subscription, "override fun onViewCreat\u2026       })\n        }\n    }");
        // Added to the shared subscriptions set rather than held in daysSubscription, so the
        // disposeSafely call in onPause does not touch it.
        DisposableKt.plusAssign(disposables, subscription);
    }

    @Override
    public final Fragment getRootFragment(int i) {
        return (Fragment) ((List) scheduleFragments.getValue()).get(i);
    }

    @Override
    public final int getNumberOfRootFragments() {
        // The list size sets how many root tabs the navigator has.
        return ((List) scheduleFragments.getValue()).size();
    }

    @Override
    public final String getTitleText() {
        String title = getString(com.greencopper.coloursofostrava.R.string.navigation_timeline);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.navigation_timeline)");
        return title;
    }

    /**
     * The first call resolves TimelineViewModel through DaysViewModelLazy; later calls return the
     * same instance.
     */
    public final TimelineViewModel getViewModel() {
        return (TimelineViewModel) viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The only place layout is assigned. onResume, onViewCreated and the handlers throw if they
        // run before this.
        return (layout = new TimelineLayout(requireContext())).getView();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        FragNavController navigator = this.fragNavController;
        if (navigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragNavController");
            throw null;
        }
        navigator.onSaveInstanceState(bundle);
    }
}
