/*
 * Shows the venues screen: a list driven by a VenuesController, filled from the view model's
 * repository stream, that opens a venue's detail fragment on tap. onCreateView builds the list UI
 * around the controller. onViewCreated then subscribes to the repository on the main thread,
 * passing each emitted venue list to the controller and showing errors through the base fragment.
 * The subscription goes into the base fragment's disposables, and the view model is created lazily
 * on first use. The inner function classes are the callbacks wired into these steps.
 */
package app.venues;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Intrinsics;

import ui.epoxy.ControllerListUi;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Unit;

import cz.alrenex.a4e.model.Venue;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import cz.alrenex.a4e.screens.main.MainActivity;
import cz.alrenex.a4e.screens.venues.VenuesController;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import org.jetbrains.anko.DimensionsKt;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;


import app.privolor.ProgramQueryConsumer;
import app.privolor.ProgramStateConsumer;

import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.CustomViewPropertiesKt;

import java.util.List;

import app.ui.layouts.RecyclerLayout;

import androidx.appcompat.app.ActionBar;

import kotlin.jvm.internal.Lambda;

import app.screen.BaseToolbarFragment;


import io.reactivex.Observable;

import app.ui.DividerDecorations;
import app.ui.NotificationIconResources;

import io.reactivex.rxkotlin.DisposableKt;
import androidx.fragment.app.Fragment;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class VenuesFragment extends BaseToolbarFragment {
    /**
     * The controller is a field of the fragment, so each new view built in onCreateView reuses the
     * same controller and its click callback.
     */
    public final VenuesController venuesController = new VenuesController(new VenueSelected());
    /**
     * Created on the first getValue, in onViewCreated. LazyThreadSafetyMode.NONE has no locking, so
     * all access must stay on one thread.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new VenuesViewModelProvider(this, new VenuesOwnerProvider(this)));

    @Override // app.screen.BaseToolbarFragment
    public final String getTitleText() {
        // The title is a string resource whose id is held in NotificationIconResources, read each
        // time it is asked for.
        String title = getString(NotificationIconResources.venuesMusicRes);
        Intrinsics.checkNotNullExpressionValue(title, "getString(EventLocalizer.venuesTitleText)");
        return title;
    }

    @Override // Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Context context = requireContext();
        VenuesController controller = this.venuesController;
        // The list gets a single decoration: a plain divider between rows, built for this
        // fragment.
        List decorations = CollectionsKt.listOf(DividerDecorations.createPlainDivider(this).build());
        androidx.fragment.app.FragmentActivity hostActivity = getActivity();
        MainActivity mainActivity;
        if (hostActivity instanceof MainActivity) {
            mainActivity = (MainActivity) hostActivity;
        } else {
            mainActivity = null;
        }
        // The bottom navigation is passed only when the host is MainActivity; under any other
        // activity the list UI gets null here.
        BottomNavigationView scrollingBar = mainActivity != null ? mainActivity.getBottomNavigationView() : null;
        return new ControllerListUi<>(context, controller, scrollingBar, decorations, new ConfigureRecycler()).getView();
    }

    @Override // Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        CompositeDisposable subscriptions = this.getSubscriptions();
        // getValue creates the view model on its first call. observeOn delivers both the lists and
        // the errors on the main thread, which is where the controller is updated.
        Observable venues = (((VenuesViewModel) this.viewModel.getValue()).repository.observeCollection()).observeOn(AndroidSchedulers.mainThread());
        VenuesObserver venuesObserver = new VenuesObserver();
        // Each venue list goes to VenuesObserver and each error to ErrorObserver, both wrapped in
        // consumer adapters before subscribing.
        ProgramQueryConsumer onNext = new ProgramQueryConsumer(venuesObserver, 10);
        ErrorObserver errorObserver = new ErrorObserver();
        Disposable subscription = venues.subscribe(onNext, new ProgramStateConsumer(errorObserver, 11));
        Intrinsics.checkNotNullExpressionValue(subscription, "override fun onViewCreat\u2026(it)\n            })\n    }");
        // The subscription is kept in the base fragment's CompositeDisposable, not in this class.
        DisposableKt.plusAssign(subscriptions, subscription);
    }

    @Override // app.screen.BaseToolbarFragment
    public final void onToolbarReady(ActionBar backNavigator, Toolbar toolbar) {
        // The only toolbar setup on this screen is back navigation.
        setupBackNavigation(backNavigator);
    }

    /**
     * Click callback given to the controller: it opens the venue's own detail fragment through the
     * host activity.
     */
    public final class VenueSelected extends Lambda<Unit> implements Function1<Venue, Unit> {
        public VenueSelected() {
            super(1);
        }

        @Override // Function1
        public Unit invoke(Venue venue) {
            Intrinsics.checkNotNullParameter(venue, "it");
            FragmentActivity fragmentActivity = VenuesFragment.this.getFragmentActivity();
            // If there is no host activity to show the fragment, the tap is ignored.
            if (fragmentActivity != null) {
                fragmentActivity.showFragment(venue.getDetailFragment());
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Receives each list the repository emits and passes it whole to the controller's setVenues.
     */
    public final class VenuesObserver extends Lambda<Unit> implements Function1<List<? extends Venue>, Unit> {
        public VenuesObserver() {
            super(1);
        }

        @Override // Function1
        public Unit invoke(List<? extends Venue> list) {
            VenuesController controller = VenuesFragment.this.venuesController;
            Intrinsics.checkNotNullExpressionValue(list, "it");
            controller.setVenues(list);
            return Unit.INSTANCE;
        }
    }

    public final class ErrorObserver extends Lambda<Unit> implements Function1<Throwable, Unit> {
        public ErrorObserver() {
            super(1);
        }

        @Override // Function1
        public Unit invoke(Throwable error) {
            BaseToolbarFragment baseToolbarFragment = VenuesFragment.this;
            Intrinsics.checkNotNullExpressionValue(error, "it");
            // Observable errors are shown through the base fragment. No venues are set in that case.
            baseToolbarFragment.showError(error);
            return Unit.INSTANCE;
        }
    }

    /**
     * Extra setup that ControllerListUi applies to its RecyclerLayout.
     */
    public final class ConfigureRecycler extends Lambda<Unit> implements Function1<RecyclerLayout, Unit> {
        public ConfigureRecycler() {
            super(1);
        }

        @Override // Function1
        public Unit invoke(RecyclerLayout recyclerLayout) {
            Intrinsics.checkNotNullParameter(recyclerLayout, "$this$$receiver");
            // Adds 24 dp of top and bottom padding to the recycler view, converted with the
            // activity's metrics.
            CustomViewPropertiesKt.setVerticalPadding(recyclerLayout.getRecyclerView(), DimensionsKt.dip(VenuesFragment.this.requireActivity(), 24));
            return Unit.INSTANCE;
        }
    }
}
