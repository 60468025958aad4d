/*
 * Hosts the main screen, whose bottom navigation tabs come from an injected list of navigation
 * items. Each menu item's id is its position in that list, and the navigator's root fragments, tab
 * switching and NavigationVisibilityUpdater all rely on that id. Items that have a conditional
 * visibility type are grouped by type, and each group follows one visibility stream. Deep links in
 * the "deeplink" intent extra are handled on first creation and on each new intent. Program links
 * are first resolved through MainViewModel's repositories into a relation, and that relation picks
 * the screen to open.
 */
package cz.alrenex.a4e.screens.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import io.reactivex.internal.functions.Functions;
import androidx.core.os.BundleKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.di.ConfigKey;
import org.koin.core.context.GlobalContext;
import androidx.activity.result.contract.ActivityResultContracts;
import org.koin.core.qualifier.Qualifier;
import io.reactivex.rxkotlin.DisposableKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.ActivityExtKt;
import com.ncapdevi.fragnav.FragNavController;
import com.ncapdevi.fragnav.tabhistory.FragNavSwitchController;
import garleza.GarleZaFragment;
import app.privolor.ProgramActionConsumer;
import app.privolor.ProgramStateConsumer;
import app.home.HomeFragment;
import layouts.ScreenLayout;
import mainlayout.MainLayout;
import io.reactivex.functions.Function;
import app.myprogram.MyProgramFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import news.detail.NewsDetailFragment;
import app.ui.OptionalValue;
import lorbelor.LorbeLorFragment;
import androidx.core.content.ContextCompat;
import org.koin.core.qualifier.QualifierKt;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.Observable;
import results.PermissionCallback;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import selection.ItemSelectionAdapter;
import app.sessiondetail.SessionDetailFragment;
import app.friends.program.FriendSharedProgramFragment;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import intents.IntentExtensions;
import kotlin.collections.CollectionsKt;
import io.reactivex.rxkotlin.Singles;
import com.ncapdevi.fragnav.FragNavTransactionOptions;
import com.ncapdevi.fragnav.tabhistory.UniqueTabHistoryStrategy;
import kotlin.Unit;
import kotlin.Pair;
import venues.visibility.ConditionalVisibilityProvider;

import com.google.android.material.snackbar.Snackbar;

import cz.alrenex.a4e.model.DeepLink;
import cz.alrenex.a4e.model.UserProgram;
import cz.alrenex.a4e.model.UserProgramFull;
import cz.alrenex.a4e.model.api.MapFunction;
import cz.alrenex.a4e.model.config.ConditionalVisibilityType;
import cz.alrenex.a4e.model.config.NavigationFragmentItem;
import selection.TabReselectionAdapter;
import cz.alrenex.a4e.model.repository.MainScreenConsumer;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MainActivity extends cz.alrenex.a4e.screens.base.activity.FragmentActivity {
    /**
     * Assigned in createContentView; attachNavigator and getBottomNavigationView read it, so it
     * must be set before they run.
     */
    public MainLayout layout;
    /**
     * Assigned in onCreate before super.onCreate; handleDeepLink reads its repositories.
     */
    public MainViewModel viewModel;
    /**
     * Assigned in onCreate before super.onCreate; attachNavigator subscribes to its visibility
     * streams.
     */
    public ConditionalVisibilityProvider navigationVisibilityViewModel;

    /**
     * A tab's position in this list is its menu item id and its root fragment index, so the list
     * order fixes tab ids.
     */
    public final List<NavigationFragmentItem> navigationItems;
    /**
     * Returned by getFragmentName.
     */
    public final String screenName;
    /**
     * Registered while fields are initialised because AndroidX requires result launchers to be
     * registered before the activity is started; onCreate launches it for the notification
     * permission.
     */
    public final ActivityResultLauncher permissionLauncher;

    public MainActivity() {
        // The bottom menu entries are resolved from the service registry under the MAIN_MENU qualifier
        Qualifier qualifier = QualifierKt.named(ConfigKey.MAIN_MENU);
        // The root scope holds the definition; the result is cast to a list of navigation items
        // without a check.
        this.navigationItems = (List) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(List.class), qualifier, null);
        this.screenName = HomeFragment.class.getName();
        ActivityResultContracts.RequestPermission permissionContract = new ActivityResultContracts.RequestPermission();
        PermissionCallback permissionCallback = new PermissionCallback(this, 10);
        this.permissionLauncher = registerForActivityResult(permissionContract, permissionCallback);
    }

    @Override
    public final void attachNavigator() {
        // Sets this activity as the source of root fragments and uses hiding rather than removal
        // when tabs switch.
        FragNavController navigationController = getNavigator();
        navigationController.setRootFragmentListener(this);
        navigationController.setFragmentHideStrategy(FragNavController.HIDE);
        final MainLayout mainLayout = this.layout;
        // When the tab history strategy switches tabs, it selects the bottom item whose id equals
        // the tab index, which is the same as the list position.
        navigationController.setNavigationStrategy(new UniqueTabHistoryStrategy(new FragNavSwitchController() {
            @Override
            public final void switchTab(int index, FragNavTransactionOptions transactionOptions) {
                mainLayout.getBottomNavigation().setSelectedItemId(index);
            }
        }));
        // Adds one menu item per navigation item, using the running index as the item id; for
        // example, three items get ids 0, 1 and 2.
        Iterator<NavigationFragmentItem> it = this.navigationItems.iterator();
        int i2 = 0;
        while (it.hasNext()) {
            Object obj = it.next();
            int i3 = i2 + 1;
            // The index only turns negative after an int overflow, and then an exception is thrown
            // rather than a wrong id being used.
            if (i2 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            NavigationFragmentItem navigationFragmentItem = (NavigationFragmentItem) obj;
            MenuItem menuItemAdd = mainLayout.getBottomNavigation().getMenu().add(0, i2, 0, navigationFragmentItem.getTitle());
            // The icon is optional; items without one get a title only.
            Number icon = navigationFragmentItem.getIcon();
            if (icon != null) {
                menuItemAdd.setIcon(icon.intValue());
            }
            i2 = i3;
        }
        // Items with a conditional visibility are grouped by their visibility type
        Iterable iterable = this.navigationItems;
        ArrayList arrayList = new ArrayList();
        for (Object next : iterable) {
            if (((NavigationFragmentItem) next).getConditionalVisibility() != null) {
                arrayList.add(next);
            }
        }
        // LinkedHashMap keeps types in first-seen order; for example, A(X), B(no type), C(X), D(Y)
        // group to {X: [A, C], Y: [D]}.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it3 = arrayList.iterator();
        while (it3.hasNext()) {
            Object next2 = it3.next();
            ConditionalVisibilityType conditionalVisibility = ((NavigationFragmentItem) next2).getConditionalVisibility();
            Object arrayList2 = linkedHashMap.get(conditionalVisibility);
            if (arrayList2 == null) {
                arrayList2 = new ArrayList();
                linkedHashMap.put(conditionalVisibility, arrayList2);
            }
            ((List) arrayList2).add(next2);
        }
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            ConditionalVisibilityType conditionalVisibilityType = (ConditionalVisibilityType) entry.getKey();
            List items = (List) entry.getValue();
            CompositeDisposable subscriptionGroup = getLifecycleTracker();
            ConditionalVisibilityProvider visibilityProvider = this.navigationVisibilityViewModel;
            // Visibility is computed on the io scheduler and delivered on the main thread, because
            // it changes menu items.
            Observable visibility = visibilityProvider.observeVisibility(conditionalVisibilityType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            NavigationVisibilityUpdater visibilityUpdater = new NavigationVisibilityUpdater(items, mainLayout, this);
            Disposable subscription = visibility.subscribe(new MainScreenConsumer(visibilityUpdater, 6));
            // Added to the lifecycle tracker group with the other subscriptions of this activity.
            DisposableKt.plusAssign(subscriptionGroup, subscription);
        }
        mainLayout.getBottomNavigation().setOnNavigationItemSelectedListener(new ItemSelectionAdapter(this, 5));
        mainLayout.getBottomNavigation().setOnNavigationItemReselectedListener(new TabReselectionAdapter(this));
    }

    /**
     * Reads the DeepLink parcelable from the "deeplink" extra. A null intent, a missing extra or
     * an unknown link type does nothing. Session, performer and news links open their fragment at
     * once. A program link first loads data and opens a screen later.
     */
    public final void handleDeepLink(Intent intent) {
        final DeepLink deepLink = intent != null ? (DeepLink) intent.getParcelableExtra("deeplink") : null;
        if (deepLink instanceof DeepLink.SessionLink) {
            showFragment(SessionDetailFragment.companion.newInstance(((DeepLink.SessionLink) deepLink).getId()), null);
            return;
        }
        if (deepLink instanceof DeepLink.PerformerLink) {
            showFragment(LorbeLorFragment.Companion.newInstance(((DeepLink.PerformerLink) deepLink).getId()), null);
            return;
        }
        if (!(deepLink instanceof DeepLink.ProgramLink)) {
            if (deepLink instanceof DeepLink.NewsLink) {
                showFragment(NewsDetailFragment.factory.newInstance(((DeepLink.NewsLink) deepLink).getId()), null);
                return;
            }
            return;
        }
        MainViewModel mainViewModel = this.viewModel;
        final String id = ((DeepLink.ProgramLink) deepLink).getId();
        mainViewModel.getClass();
        // Each stream supplies only its first value, so the zipped Single completes once all three
        // have one.
        Single<UserProgram> myProgram = mainViewModel.programRepository.observeMyProgram().firstOrError();
        Single<List<UserProgram>> followedPrograms = mainViewModel.followedProgramsRepository.observeFollowedUserPrograms().firstOrError();
        // A failed lookup of the linked program becomes an empty value rather than an error; the
        // classifier then reports INVALID instead of the zip failing.
        Single<OptionalValue<UserProgramFull>> linkedProgram = mainViewModel.followedProgramsRepository.observeUserProgram(id)
                .onErrorReturnItem(OptionalValue.EMPTY.empty()).firstOrError();
        // The three results are combined into a Triple of own program, followed programs and
        // optional linked program, in the order ProgramRelationClassifier reads them.
        Single zipped = Singles.INSTANCE.zip(myProgram, followedPrograms, linkedProgram);
        ProgramRelationClassifier classifier = new ProgramRelationClassifier(id);
        // Classification runs on the io scheduler, and its result arrives on the main thread for
        // the UI work in RelationHandler.
        Single relationResult = zipped.map(new MapFunction(classifier, 3)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        // Opens the screen that fits the relation of the linked program to the user
        final class RelationHandler extends Lambda implements Function1 {
            public RelationHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                MainViewModel.ProgramRelation relation = (MainViewModel.ProgramRelation) obj;
                // A null relation opens nothing.
                if (relation != null) {
                    switch (relation) {
                        case MY:
                            MainActivity.this.showFragment(new MyProgramFragment(), null);
                            break;
                        case FRIEND:
                            // A friend's program that is not yet followed opens in a separate
                            // FragmentActivity, the base class of this activity. It receives the
                            // fragment class name and a bundle holding the program id.
                            Activity activity = MainActivity.this;
                            String name = FriendSharedProgramFragment.class.getName();
                            String programId = ((DeepLink.ProgramLink) deepLink).getId();
                            Bundle bundle = BundleKt.bundleOf(new Pair<>("program_id", programId));
                            Intent fragmentIntent = IntentExtensions.prepare(new Intent(activity, FragmentActivity.class), false);
                            fragmentIntent.putExtra("fragment_name", name);
                            fragmentIntent.putExtra("fragment_arguments", bundle);
                            fragmentIntent.putExtra("deeplink", (Parcelable) null);
                            activity.startActivity(fragmentIntent);
                            break;
                        case FRIEND_ADDED:
                            MainActivity.this.showFragment(
                                    GarleZaFragment.Companion.newInstance(((DeepLink.ProgramLink) deepLink).getId()), null);
                            break;
                        case INVALID:
                            // A link whose program could not be found shows a short error snackbar
                            // on the root view.
                            ScreenLayout screenLayout = MainActivity.this.layout;
                            Snackbar.make(screenLayout.getRoot(),
                                    com.greencopper.coloursofostrava.R.string.program_share_error_invalid_link, Snackbar.LENGTH_SHORT)
                                    .show();
                            break;
                    }
                }
                return Unit.INSTANCE;
            }
        }

        RelationHandler relationHandler = new RelationHandler();
        ProgramStateConsumer stateConsumer = new ProgramStateConsumer(relationHandler, 4);
        ErrorIgnoringFunction errorHandler = ErrorIgnoringFunction.INSTANCE;
        // The error callback is built from ErrorIgnoringFunction, which returns Unit without
        // acting. The subscription joins the lifecycle tracker.
        DisposableKt.plusAssign(getLifecycleTracker(), relationResult.subscribe(stateConsumer, new ProgramActionConsumer(errorHandler, 4)));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Both owner lambdas build a view model owner from this activity for the Koin view model
        // lookups below.
        final class MainViewModelOwner extends Lambda implements Function0 {
            public MainViewModelOwner() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelOwner.Companion companion = ViewModelOwner.Companion;
                MainActivity mainActivity = MainActivity.this;
                return companion.from(mainActivity, mainActivity);
            }
        }
        final class VisibilityViewModelOwner extends Lambda implements Function0 {
            public VisibilityViewModelOwner() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelOwner.Companion companion = ViewModelOwner.Companion;
                MainActivity mainActivity = MainActivity.this;
                return companion.from(mainActivity, mainActivity);
            }
        }
        // Both view models are fetched before super.onCreate and before any deep link handling
        // that reads them.
        this.viewModel = (MainViewModel) ActivityExtKt.getViewModel(this, null, null, new MainViewModelOwner(),
                Reflection.getOrCreateKotlinClass(MainViewModel.class), null);
        this.navigationVisibilityViewModel = (ConditionalVisibilityProvider) ActivityExtKt.getViewModel(this, null, null,
                new VisibilityViewModelOwner(), Reflection.getOrCreateKotlinClass(ConditionalVisibilityProvider.class), null);
        super.onCreate(bundle);
        // A non-null bundle means the activity is being recreated; skipping then keeps the same
        // intent's deep link from opening twice.
        if (bundle == null) {
            handleDeepLink(getIntent());
        }
        // Returns below API 33 or when the permission is not denied (-1 is PERMISSION_DENIED).
        // Only on API 33+ with the notification permission denied is the request launched.
        if (Build.VERSION.SDK_INT < 33 || Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != -1) {
            return;
        }
        this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return the newest one.
        setIntent(intent);
        handleDeepLink(intent);
    }

    @Override
    public final String getFragmentName() {
        return this.screenName;
    }

    @Override
    public final View createContentView() {
        // Stores the layout so the navigator setup and the bottom navigation getter can reach its
        // views.
        MainLayout mainLayout = new MainLayout(this);
        this.layout = mainLayout;
        return mainLayout.getRoot();
    }

    public final BottomNavigationView getBottomNavigationView() {
        return this.layout.getBottomNavigation();
    }

    @Override
    public final Fragment getRootFragment(int i) {
        // The tab index equals the list position, so tab i shows the fragment of navigation item
        // i.
        return this.navigationItems.get(i).getFragment();
    }

    @Override
    public final int getNumberOfRootFragments() {
        // One root fragment per navigation item.
        return this.navigationItems.size();
    }
}
