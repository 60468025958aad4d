/*
 * Shows the info categories as a scrolling list and opens a detail screen when an info is tapped.
 * The constructor sets up lazy access to the view model and to the screen location argument, and
 * it builds the controller whose click callback asks the hosting activity to show
 * InfoDetailFragment. onCreateView hands that controller to a list UI with dividers, 24 dip
 * padding and, when present, the main activity's bottom navigation. onViewCreated then takes the
 * first emission of the view model's category collection and pushes it into the controller, or
 * shows the error instead. The toolbar gets back navigation unless the location is MainMenu.
 */
package cz.alrenex.a4e.screens.info;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.ActionBar;

import cz.alrenex.a4e.model.repository.CallbackConsumer;

import app.screen.BaseToolbarFragment;

import app.ui.DividerDecorations;

import app.ui.layouts.RecyclerLayout;

import kotlin.collections.CollectionsKt;

import org.jetbrains.anko.CustomViewPropertiesKt;

import cz.alrenex.a4e.model.Info;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import cz.alrenex.a4e.screens.main.MainActivity;

import app.ui.ViewHelpers;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;

import io.reactivex.rxkotlin.DisposableKt;
import androidx.core.os.BundleKt;
import app.schedule.ScheduleStreamsKt;
import kotlin.LazyKt;

import cz.alrenex.a4e.screens.infolist.InfoViewModel;

import cz.alrenex.a4e.screens.infodetail.InfoDetailFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ui.epoxy.ControllerListUi;

import org.jetbrains.anko.DimensionsKt;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class InfoFragment extends BaseToolbarFragment {
    public final InfoCategoriesController categoriesController;
    public final Lazy screenLocation;
    public final Lazy viewModel;
    public static final InfoFragment.Factory Companion = new InfoFragment.Factory();

    @Override
    public final void onToolbarReady(ActionBar actionBar, Toolbar toolbar) {
        // The first access runs requireArguments, which throws if the fragment has no arguments;
        // Factory.create sets them before the fragment is used.
        InfoCategoriesScreenLocation location = (InfoCategoriesScreenLocation) this.screenLocation.getValue();
        // Opened from the main menu the screen is a root screen without back navigation
        if (!Intrinsics.areEqual(location, InfoCategoriesScreenLocation.MainMenu.INSTANCE)) {
            this.setupBackNavigation(actionBar);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = this.requireContext();
        InfoCategoriesController controller = this.categoriesController;
        // The divider uses the theme divider color and is 1 dip thick, converted to pixels against
        // the activity.
        List decorations = CollectionsKt.listOf(DividerDecorations.createConfigurableDivider(this, controller, ViewHelpers.dividerColor(this), DimensionsKt.dip(this.requireActivity(), 1), 2));
        androidx.fragment.app.FragmentActivity activity = this.getActivity();
        MainActivity mainActivity;
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
        } else {
            mainActivity = null;
        }

        // Outside MainActivity this stays null, and the list is built without a bottom navigation
        // view.
        BottomNavigationView bottomNavigation = mainActivity != null ? mainActivity.getBottomNavigationView() : null;

        final class ApplyListPadding extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                RecyclerLayout layout = (RecyclerLayout) value;
                Intrinsics.checkNotNullParameter(layout, "$this$$receiver");
                // Anko's single-value setPadding applies 24 dip to all four sides of the
                // RecyclerView.
                CustomViewPropertiesKt.setPadding(layout.getRecyclerView(), DimensionsKt.dip(InfoFragment.this.requireActivity(), 24));
                return Unit.INSTANCE;
            }

            public ApplyListPadding() {
                super(1);
            }
        }

        return new ControllerListUi<>(context, controller, bottomNavigation, decorations, new ApplyListPadding()).getView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        CompositeDisposable subscriptions = this.getSubscriptions();
        // firstOrError means only the first emitted list reaches the screen, and later changes to
        // the collection are not shown. If the stream completes without emitting anything, the
        // error path runs instead.
        Single categories = ScheduleStreamsKt.applySchedulers(((InfoViewModel) this.viewModel.getValue()).infoCategories.observeCollection()).firstOrError();

        final class ShowInfoCategories extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                List list = (List) value;
                InfoCategoriesController controller = InfoFragment.this.categoriesController;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // Passing the list to the property setter is the only way data reaches the
                // controller.
                controller.setInfoCategories(list);
                return Unit.INSTANCE;
            }

            public ShowInfoCategories() {
                super(1);
            }
        }

        ShowInfoCategories showInfoCategories = new ShowInfoCategories();
        CallbackConsumer onCategories = new CallbackConsumer(showInfoCategories, 4);

        final class ShowError extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                Throwable error = (Throwable) value;
                BaseToolbarFragment fragment = InfoFragment.this;
                Intrinsics.checkNotNullExpressionValue(error, "it");
                fragment.showError(error);
                return Unit.INSTANCE;
            }

            public ShowError() {
                super(1);
            }
        }

        ShowError showError = new ShowError();
        // Each new view creates a fresh subscription, and it loads the categories again.
        Disposable disposable = categories.subscribe(onCategories, new CallbackConsumer(showError, 3));
        Intrinsics.checkNotNullExpressionValue(disposable, "override fun onViewCreat\u2026(it)\n            })\n    }");
        // Added to the fragment's composite so it can be disposed together with the fragment's
        // other subscriptions.
        DisposableKt.plusAssign(subscriptions, disposable);
    }

    @Override
    public final String getTitleText() {
        String title = this.getString(com.greencopper.coloursofostrava.R.string.navigation_info);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.navigation_info)");
        return title;
    }

    public InfoFragment() {
        ScopeProvider scopeProvider = new ScopeProvider(this);
        // NONE gives no synchronization, so viewModel must be first read from a single thread,
        // which here is the UI thread in lifecycle callbacks.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, scopeProvider));

        final class OpenInfoDetail extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                Info info = (Info) value;
                Intrinsics.checkNotNullParameter(info, "it");
                FragmentActivity activity = InfoFragment.this.getFragmentActivity();
                // If the fragment is not hosted by the app's FragmentActivity, for example when it
                // is detached, a tap does nothing.
                if (activity != null) {
                    activity.showFragment(InfoDetailFragment.Companion.create(info.getId()), null);
                }
                return Unit.INSTANCE;
            }

            public OpenInfoDetail() {
                super(1);
            }
        }

        // Created in the constructor rather than in onCreateView, so the controller, and the list
        // it holds, outlives view recreation.
        this.categoriesController = new InfoCategoriesController(new OpenInfoDetail());

        final class ReadScreenLocation extends Lambda implements Function0 {
            public ReadScreenLocation() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return (InfoCategoriesScreenLocation) InfoFragment.this.requireArguments().getParcelable("screen_location");
            }
        }

        // Uses the default synchronized lazy. The argument is read only once, so setting new
        // arguments after the first access has no effect.
        this.screenLocation = LazyKt.lazy(new ReadScreenLocation());
    }

    public static final class Factory {
        public final InfoFragment create() {
            // Factory never passes MainMenu, so fragments made here always show back navigation.
            InfoCategoriesScreenLocation.Default location = InfoCategoriesScreenLocation.Default.INSTANCE;
            InfoFragment fragment = new InfoFragment();
            fragment.setArguments(BundleKt.bundleOf(new Pair<>("screen_location", location)));
            return fragment;
        }

        /**
         * The same as create; the menu definitions open the screen through this name.
         */
        public final InfoFragment newInstance() {
            return create();
        }
    }
}
