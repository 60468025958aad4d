package app.venues;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.r_2;

import bars.ScrollingBar;

import checks.NullChecks;

import ui.epoxy.ControllerListUi;

import core.LazyMode;
import core.LazyValue;
import core.UnitValue;

import cz.alrenex.a4e.model.Venue;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import cz.alrenex.a4e.screens.main.MainActivity;
import cz.alrenex.a4e.screens.venues.VenuesController;

import density.ContextDensityHelper;

import disposables.DisposableBag;
import disposables.Subscription;

import formatting.DateFormatter;

import app.privolor.ProgramQueryConsumer;
import app.privolor.ProgramStateConsumer;

import functions.Action1;

import geo.LatLngMapper;

import java.util.List;

import app.ui.layouts.RecyclerLayout;

import navigation.BackNavigator;

import runtime.LambdaBase;

import app.screen.BaseToolbarFragment;

import services.ServiceLocator;

import streams.Stream;

import app.ui.DividerDecorations;
import app.ui.NotificationIconResources;

import util.DisposableExtensions;
import util.Lazies;

/**
 * Lists venues. Tapping one opens that venue's detail fragment in the hosting activity.
 */
public final class VenuesFragment extends BaseToolbarFragment {
    public static final int ZERO_VALUE = 0;
    /**
     * A field, so there is one controller per fragment instance, reused each time the view is
     * built. The selection callback is fixed when the fragment is constructed.
     */
    public final VenuesController venuesController = new VenuesController(new VenueSelected());
    /**
     * Created on the first getValue, in c0. LazyMode.NONE has no locking, so all access must stay
     * on one thread.
     */
    public final LazyValue viewModel = Lazies.lazy(LazyMode.NONE, new VenuesViewModelProvider(this, new VenuesOwnerProvider(this)));

    @Override // app.screen.BaseToolbarFragment
    public final String getTitleText() {
        String title = C(NotificationIconResources.venuesMusicRes);
        NullChecks.checkNotNullExpressionValue(title, "getString(EventLocalizer.venuesTitleText)");
        return title;
    }

    @Override // androidx.fragment.app.m_2
    public final View N(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.checkNotNullParameter(layoutInflater, "inflater");
        Context context = o0();
        VenuesController controller = this.venuesController;
        // A single plain divider is the only list decoration.
        List decorations = DateFormatter.listOf(DividerDecorations.createPlainDivider(this).build());
        r_2 hostActivity = j();
        MainActivity mainActivity;
        // The scrolling bar comes only from a MainActivity host. Any other host, or none, passes
        // null.
        if (hostActivity instanceof MainActivity) {
            mainActivity = (MainActivity) hostActivity;
        } else {
            mainActivity = null;
        }
        ScrollingBar scrollingBar = mainActivity != null ? mainActivity.getScrollingBar() : null;
        return new ControllerListUi<>(context, controller, scrollingBar, decorations, new ConfigureRecycler()).getView();
    }

    @Override // androidx.fragment.app.m_2
    public final void c0(View view, Bundle bundle) {
        NullChecks.checkNotNullParameter(view, "view");
        super.c0(view, bundle);
        DisposableBag subscriptions = this.subscriptions;
        // Repository emissions are moved to the main thread before they reach the controller.
        Stream venues = ServiceLocator.observeOnMainThread(((VenuesViewModel) this.viewModel.getValue()).repository.observeCollection());
        VenuesObserver venuesObserver = new VenuesObserver();
        ProgramQueryConsumer onNext = new ProgramQueryConsumer(venuesObserver, 10);
        ErrorObserver errorObserver = new ErrorObserver();
        Subscription subscription = venues.subscribe(onNext, new ProgramStateConsumer(errorObserver, 11));
        NullChecks.checkNotNullExpressionValue(subscription, "override fun onViewCreat\u2026(it)\n            })\n    }");
        // The subscription goes into the fragment's bag instead of being dropped.
        DisposableExtensions.addTo(subscriptions, subscription);
    }

    @Override // app.screen.BaseToolbarFragment
    public final void setupBackNavigation(BackNavigator backNavigator, Toolbar toolbar) {
        attachBackNavigation(backNavigator);
    }

    public final class VenueSelected extends LambdaBase implements Action1<Venue, UnitValue> {
        public VenueSelected() {
            super(1);
        }

        @Override // functions.Action1
        public UnitValue invoke(Venue venue) {
            NullChecks.checkNotNullParameter(venue, "it");
            FragmentActivity fragmentActivity = VenuesFragment.this.getFragmentActivity();
            // Without a hosting FragmentActivity, the tap does nothing.
            if (fragmentActivity != null) {
                FragmentActivity.showFragment$default(fragmentActivity, venue.getDetailFragment(), null, 2, null);
            }
            return UnitValue.INSTANCE;
        }
    }

    public final class VenuesObserver extends LambdaBase implements Action1<List<? extends Venue>, UnitValue> {
        public VenuesObserver() {
            super(1);
        }

        @Override // functions.Action1
        public UnitValue invoke(List<? extends Venue> list) {
            VenuesController controller = VenuesFragment.this.venuesController;
            NullChecks.checkNotNullExpressionValue(list, "it");
            // Every emitted list is handed to the controller as it is, including an empty one.
            controller.setVenues(list);
            return UnitValue.INSTANCE;
        }
    }

    public final class ErrorObserver extends LambdaBase implements Action1<Throwable, UnitValue> {
        public ErrorObserver() {
            super(1);
        }

        @Override // functions.Action1
        public UnitValue invoke(Throwable error) {
            BaseToolbarFragment baseToolbarFragment = VenuesFragment.this;
            NullChecks.checkNotNullExpressionValue(error, "it");
            // Stream errors are shown through the base fragment. No venues are set in that case.
            baseToolbarFragment.showError(error);
            return UnitValue.INSTANCE;
        }
    }

    public final class ConfigureRecycler extends LambdaBase implements Action1<RecyclerLayout, UnitValue> {
        public ConfigureRecycler() {
            super(1);
        }

        @Override // functions.Action1
        public UnitValue invoke(RecyclerLayout recyclerLayout) {
            NullChecks.checkNotNullParameter(recyclerLayout, "$this$$receiver");
            // 24 dp of padding above and below the recycler view.
            LatLngMapper.setVerticalPadding(recyclerLayout.getRecyclerView(), ContextDensityHelper.dip(VenuesFragment.this.m0(), 24));
            return UnitValue.INSTANCE;
        }
    }
}
