/*
 * Builds the "more" screen: a NavigationDrawerView that lists configured navigation items, shows a
 * sign-in button or user footer based on the current Firebase user, and offers logout and
 * partner-link actions. Menu items and the social flag come from Koin's root scope when the
 * fragment is constructed. The constructor groups the items that carry a visibility condition by
 * that condition. onViewCreated renders the full list once if no item is conditional. Otherwise it
 * combines one visibility stream per condition and re-renders the visible subset on each emission.
 * Every subscription is added to getSubscriptions().
 */
package app.menu;

import androidx.fragment.app.Fragment;
import com.google.firebase.auth.FirebaseUser;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.QualifierKt;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.di.ConfigKey;
import app.privolor.ProgramQueryConsumer;
import app.privolor.ProgramShareConsumer;
import app.privolor.ProgramStateConsumer;
import app.screen.BaseToolbarFragment;
import app.ui.ViewExtensionsKt;
import login.LoginStrategy;
import venues.visibility.ConditionalVisibilityProvider;

import cz.alrenex.a4e.model.Image;
import cz.alrenex.a4e.model.config.ConditionalVisibilityType;
import cz.alrenex.a4e.model.config.NavigationFragmentItem;
import cz.alrenex.a4e.model.config.NavigationItem;
import cz.alrenex.a4e.model.config.NavigationUriItem;
import cz.alrenex.a4e.model.config.NavigationUriResourceItem;
import cz.alrenex.a4e.model.repository.ActionConsumerMapper;
import cz.alrenex.a4e.model.repository.DataDownloaderMapPredicate;
import cz.alrenex.a4e.model.repository.FirebaseUserMapper;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import cz.alrenex.a4e.screens.main.MainActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MoreMenuFragment extends BaseToolbarFragment {

    /**
     * Looked up with the MORE_MENU qualifier while the fragment is constructed, so the global Koin
     * context must already be started at that point.
     */
    public final List<NavigationItem> menuItems = (List) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(List.class), QualifierKt.named(ConfigKey.MORE_MENU), null);
    // Items with a visibility condition, grouped by that condition
    public final LinkedHashMap<ConditionalVisibilityType, List<NavigationItem>> itemsByVisibility;
    public NavigationDrawerView layout;
    /**
     * Gates both the sign-in button and the footer in UserStateUpdater. When it is false both stay
     * hidden whatever the user state.
     */
    public final boolean socialEnabled = (Boolean) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Boolean.class), QualifierKt.named(ConfigKey.SOCIAL_ENABLED), null);
    /**
     * LazyThreadSafetyMode.NONE does no synchronisation, so the first getValue must not race
     * across threads. Here the view models are read only from lifecycle callbacks and click
     * handlers.
     */
    public final Lazy userViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new UserViewModelFactory(this, new UserViewModelLazy(this)));
    public final Lazy loginViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LoginViewModelFactory(this, new LoginViewModelLazy(this)));
    public final Lazy visibilityViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new VisibilityViewModelFactory(this, new VisibilityViewModelLazy(this)));

    /**
     * Field initialisers have already run, so menuItems is populated here. For example, items
     * A(cond X), B(none), C(cond Y), D(cond X) give {X=[A, D], Y=[C]}, and B is left out of the
     * map.
     */
    public MoreMenuFragment() {
        final Iterable<NavigationItem> items = menuItems;
        final ArrayList conditionalItems = new ArrayList();
        for (final NavigationItem element : items) {
            if (element.getConditionalVisibility() != null) {
                conditionalItems.add(element);
            }
        }
        // LinkedHashMap keeps keys in the order they first appear. onViewCreated relies on that
        // order to line up each key with its visibility stream.
        final LinkedHashMap grouped = new LinkedHashMap();
        for (final Object element : conditionalItems) {
            final Object key = ((NavigationItem) element).getConditionalVisibility();
            Object group = grouped.get(key);
            if (group == null) {
                group = new ArrayList();
                grouped.put(key, group);
            }
            ((List) group).add(element);
        }
        itemsByVisibility = grouped;
    }

    /**
     * Static, with the fragment passed explicitly, so that MoreNavigationItemClick and
     * NavigationItemClick can call it on a bound receiver. An item of any other NavigationItem
     * subtype is ignored without effect.
     */
    public static final void onNavigationItemClick(final MoreMenuFragment fragment, final NavigationItem item) {
        if (item instanceof NavigationFragmentItem) {
            fragment.getFragmentActivity().showFragment(((NavigationFragmentItem) item).getFragment(), null);
            return;
        }
        if (item instanceof NavigationUriItem) {
            // Uri.parse does not validate the string. If no installed activity handles the VIEW
            // intent, startActivity throws ActivityNotFoundException.
            final Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(((NavigationUriItem) item).getUri()));
            fragment.startActivity(intent);
            return;
        }
        if (item instanceof NavigationUriResourceItem) {
            final Intent intent2 = new Intent("android.intent.action.VIEW");
            // Unlike NavigationUriItem, the stored uri is passed through getString before parsing.
            intent2.setData(Uri.parse(fragment.getString(((NavigationUriResourceItem) item).getUri())));
            fragment.startActivity(intent2);
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final androidx.fragment.app.FragmentActivity activity = getActivity();
        // The bottom navigation view is passed only when the host is a MainActivity, otherwise
        // null. The three lambdas back the sign-in button, the logout action and the partner link.
        final NavigationDrawerView layout = new NavigationDrawerView(requireContext(), !((activity instanceof MainActivity)) ? null : ((MainActivity) activity).getBottomNavigationView(), new LoginAction(this), new UserSettingsAction(this), new PartnerLinkAction(this));
        // Stored so that onViewCreated, which runs after this method, can wire subscriptions to
        // the same view.
        this.layout = layout;
        return layout.getView();
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Relies on onCreateView having already set this.layout.
        final NavigationDrawerView drawerView = this.layout;
        // Every subscription goes into this.getSubscriptions(), so they share its lifetime.
        final CompositeDisposable userDisposables = this.getSubscriptions();
        // The stream is filtered and mapped through FirebaseUserMapper before UserStateUpdater
        // casts each item to FirebaseUser, so the mapped values must be FirebaseUser instances.
        final Observable currentUser = ((DrawerViewModel) userViewModel.getValue()).userRepository.observeCurrentUser()
                .filter(new FirebaseUserMapper(ResultDataExtractor.INSTANCE, 3))
                .map(new FirebaseUserMapper(ResultUserExtractor.INSTANCE, 2));
        // Observed on the main thread because UserStateUpdater changes views. Stream errors go to
        // showError through SubscriptionErrorHandler.
        final Disposable userSubscription = currentUser.observeOn(AndroidSchedulers.mainThread()).subscribe(new ProgramShareConsumer(new UserStateUpdater(drawerView, this), 7), new ProgramQueryConsumer(new SubscriptionErrorHandler(this), 5));
        DisposableKt.plusAssign(userDisposables, userSubscription);
        final CompositeDisposable loginDisposables = this.getSubscriptions();
        // Each login error emission is shown through VisibilityErrorHandler, which like
        // SubscriptionErrorHandler only calls showError.
        final Disposable loginSubscription = ((LoginStrategy) loginViewModel.getValue()).getLoginErrors().observeOn(AndroidSchedulers.mainThread()).subscribe(new ProgramStateConsumer(new VisibilityErrorHandler(this), 6));
        DisposableKt.plusAssign(loginDisposables, loginSubscription);
        // When no item is conditional there is nothing to observe, so the list is rendered once
        // and never refreshed.
        if (itemsByVisibility.isEmpty()) {
            drawerView.renderMenuItems(menuItems, new MoreNavigationItemClick(this));
        }
        else {
            // Snapshot of the keys in LinkedHashMap order. The same list orders visibilityStreams
            // and is handed to VisibilityCombiner, so both must stay aligned index for index.
            final List visibilityKeys = CollectionsKt.toList(itemsByVisibility.keySet());
            final CompositeDisposable visibilityDisposables = this.getSubscriptions();
            final ArrayList visibilityStreams = new ArrayList(CollectionsKt.collectionSizeOrDefault(visibilityKeys, 10));
            for (final ConditionalVisibilityType type : (List<ConditionalVisibilityType>) visibilityKeys) {
                // getValue on the lazy returns the same provider on every pass; only the first
                // call creates it.
                final ConditionalVisibilityProvider provider = (ConditionalVisibilityProvider) this.visibilityViewModel.getValue();
                visibilityStreams.add(provider.observeVisibility(type));
            }
            // combineLatest emits only after every stream has produced a value. Until then this
            // branch renders no items at all. After that, each new value from any stream re-emits
            // with the latest value of every stream.
            final Observable visibilityToObserve = Observable.combineLatest(visibilityStreams, new DataDownloaderMapPredicate(new VisibilityCombiner(visibilityKeys)));
            // Each combined map causes a full re-render of the filtered list on the main thread.
            final Disposable visibilitySubscription = visibilityToObserve.observeOn(AndroidSchedulers.mainThread()).subscribe(new ActionConsumerMapper(new VisibleItemsFilter(drawerView, this), 7));
            DisposableKt.plusAssign(visibilityDisposables, visibilitySubscription);
        }
    }

    @Override
    public final String getTitleText() {
        return getString(com.greencopper.coloursofostrava.R.string.navigation_more);
    }

    /**
     * Invoked by the userViewModel lazy on first access. It asks Koin's getViewModel for a
     * DrawerViewModel, using producer to supply the owner; the other optional arguments are null.
     */
    private static final class UserViewModelFactory extends Lambda implements Function0 {
        private final Fragment fragment;
        private final Function0 producer;

        public UserViewModelFactory(final Fragment fragment, final Function0 producer) {
            super(0);
            this.fragment = fragment;
            this.producer = producer;
        }

        @Override
        public Object invoke() {
            return FragmentExtKt.getViewModel(this.fragment, null, null, this.producer, Reflection.getOrCreateKotlinClass(DrawerViewModel.class), null);
        }
    }

    /**
     * Same pattern as UserViewModelFactory, but it resolves a LoginStrategy for loginViewModel.
     */
    private static final class LoginViewModelFactory extends Lambda implements Function0 {
        private final Fragment fragment;
        private final Function0 producer;

        public LoginViewModelFactory(final Fragment fragment, final Function0 producer) {
            super(0);
            this.fragment = fragment;
            this.producer = producer;
        }

        @Override
        public Object invoke() {
            return FragmentExtKt.getViewModel(this.fragment, null, null, this.producer, Reflection.getOrCreateKotlinClass(LoginStrategy.class), null);
        }
    }

    /**
     * Same pattern, but it resolves the ConditionalVisibilityProvider that onViewCreated uses to
     * observe each visibility type.
     */
    private static final class VisibilityViewModelFactory extends Lambda implements Function0 {
        private final Fragment fragment;
        private final Function0 producer;

        public VisibilityViewModelFactory(final Fragment fragment, final Function0 producer) {
            super(0);
            this.fragment = fragment;
            this.producer = producer;
        }

        @Override
        public Object invoke() {
            return FragmentExtKt.getViewModel(this.fragment, null, null, this.producer, Reflection.getOrCreateKotlinClass(ConditionalVisibilityProvider.class), null);
        }
    }

    /**
     * Passes the fragment to ViewModelOwner.Companion.from as both arguments.
     */
    private static final class UserViewModelLazy extends Lambda implements Function0 {
        final Fragment fragment;

        public UserViewModelLazy(final Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return ViewModelOwner.Companion.from(this.fragment, this.fragment);
        }
    }

    /**
     * Supplies the owner for the login view model in the same way as UserViewModelLazy.
     */
    private static final class LoginViewModelLazy extends Lambda implements Function0 {
        final Fragment fragment;

        public LoginViewModelLazy(final Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return ViewModelOwner.Companion.from(this.fragment, this.fragment);
        }
    }

    /**
     * Supplies the owner for the visibility view model in the same way as UserViewModelLazy.
     */
    private static final class VisibilityViewModelLazy extends Lambda implements Function0 {
        final Fragment fragment;

        public VisibilityViewModelLazy(final Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return ViewModelOwner.Companion.from(this.fragment, this.fragment);
        }
    }

    private static final class UserStateUpdater extends Lambda implements Function1 {
        final NavigationDrawerView drawerView;
        final MoreMenuFragment fragment;

        public UserStateUpdater(final NavigationDrawerView navigationDrawerView, final MoreMenuFragment moreMenuFragment) {
            super(1);
            this.drawerView = navigationDrawerView;
            this.fragment = moreMenuFragment;
        }

        @Override
        public Object invoke(final Object o) {
            final FirebaseUser firebaseUser = (FirebaseUser) o;
            // Anonymous users see the login button, signed-in users see their profile
            this.drawerView.signInButton.setVisibility(firebaseUser.isAnonymous() && this.fragment.socialEnabled ? View.VISIBLE : View.GONE);
            // The footer's rule is the mirror of the sign-in button's rule. For a signed-in user
            // with social enabled, the button is GONE and the footer is VISIBLE. With social
            // disabled, both are GONE.
            this.drawerView.footerLayout.setVisibility(!firebaseUser.isAnonymous() && this.fragment.socialEnabled ? View.VISIBLE : View.GONE);
            // Name and avatar are set only for signed-in users. An anonymous emission leaves the
            // previous text and image in place behind the hidden footer.
            if (!firebaseUser.isAnonymous()) {
                this.drawerView.userNameView.setText(firebaseUser.getDisplayName());
                // String.valueOf turns a null photo URL into the string "null", so an image load
                // is still attempted.
                ViewExtensionsKt.loadImageInto(this.drawerView.logoView, new Image(String.valueOf(firebaseUser.getPhotoUrl()), null, null, null), true, false, null, false, null, 60);
            }
            return Unit.INSTANCE;
        }
    }

    private static final class PartnerLinkAction extends Lambda implements Function0 {
        final Fragment fragment;

        public PartnerLinkAction(final Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            final Intent intent = new Intent("android.intent.action.VIEW");
            // The link is a string resource, so it can differ by locale without code changes.
            intent.setData(Uri.parse(this.fragment.getString(com.greencopper.coloursofostrava.R.string.menu_partner_link)));
            this.fragment.startActivity(intent);
            return Unit.INSTANCE;
        }
    }

    private static final class UserSettingsAction extends Lambda implements Function0 {
        final MoreMenuFragment fragment;

        public UserSettingsAction(final MoreMenuFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            // Despite the class name, this runs the view model's logout use case with the host
            // activity. requireActivity throws IllegalStateException if the fragment is detached.
            final DrawerViewModel viewModel = (DrawerViewModel) this.fragment.userViewModel.getValue();
            final androidx.fragment.app.FragmentActivity activity = this.fragment.requireActivity();
            viewModel.logoutUseCase.invoke(activity);
            return Unit.INSTANCE;
        }
    }

    private static final class LoginAction extends Lambda implements Function0 {
        final MoreMenuFragment fragment;

        public LoginAction(final MoreMenuFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            ((LoginStrategy) this.fragment.loginViewModel.getValue()).startLogin(this.fragment);
            return Unit.INSTANCE;
        }
    }

    private static final class SubscriptionErrorHandler extends Lambda implements Function1 {
        final MoreMenuFragment fragment;

        public SubscriptionErrorHandler(final MoreMenuFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public Object invoke(final Object o) {
            final Throwable throwable = (Throwable) o;
            this.fragment.showError(throwable);
            return Unit.INSTANCE;
        }
    }

    private static final class VisibilityErrorHandler extends Lambda implements Function1 {
        final MoreMenuFragment fragment;

        public VisibilityErrorHandler(final MoreMenuFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public Object invoke(final Object o) {
            final Throwable throwable = (Throwable) o;
            // Both error handlers report the same way, so login errors and user-stream errors look
            // identical to the user.
            this.fragment.showError(throwable);
            return Unit.INSTANCE;
        }
    }

    // Pairs each visibility type with the latest value emitted for it
    private static final class VisibilityCombiner extends Lambda implements Function1 {
        /**
         * Must be in the same order as the streams given to combineLatest, because position is the
         * only link between a key and its value.
         */
        private final List<ConditionalVisibilityType> visibilityKeys;

        public VisibilityCombiner(final List<? extends ConditionalVisibilityType> visibilityKeys) {
            super(1);
            this.visibilityKeys = (List<ConditionalVisibilityType>) visibilityKeys;
        }

        @Override
        public Object invoke(final Object o) {
            // combineLatest passes the latest values as an Object[] in stream order. With keys [X,
            // Y] and values [true, false], the result is {X=true, Y=false}.
            final Object[] visibilityValues = (Object[]) o;
            Intrinsics.checkNotNullParameter(visibilityValues, "visibilityValues");
            final Iterable keys = this.visibilityKeys;
            final ArrayList pairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(keys, 10));
            int index = 0;
            for (final Object key : keys) {
                final int next = index + 1;
                // Kotlin's indexed-iteration guard; it is reachable only after more than
                // Integer.MAX_VALUE keys.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                pairs.add(new Pair((ConditionalVisibilityType) key, visibilityValues[index]));
                index = next;
            }
            // The keys come from a keySet, so no pair overwrites another in the map.
            return MapsKt.toMap(pairs);
        }
    }

    private static final class VisibleItemsFilter extends Lambda implements Function1 {
        final NavigationDrawerView drawerView;
        final MoreMenuFragment fragment;

        public VisibleItemsFilter(final NavigationDrawerView navigationDrawerView, final MoreMenuFragment moreMenuFragment) {
            super(1);
            this.drawerView = navigationDrawerView;
            this.fragment = moreMenuFragment;
        }

        @Override
        public Object invoke(final Object o) {
            final Map visibleMap = (Map) o;
            final NavigationDrawerView drawerView = this.drawerView;
            final MoreMenuFragment fragment = this.fragment;
            // Walks all menuItems rather than only the conditional ones, so the rendered list
            // keeps the configured order.
            final Iterable<NavigationItem> items = fragment.menuItems;
            final ArrayList visibleItems = new ArrayList();
            for (final NavigationItem it : items) {
                final boolean b = true;
                boolean b2;
                // Items without a condition are always shown
                if (it.getConditionalVisibility() != null && !Intrinsics.areEqual(visibleMap.get(it.getConditionalVisibility()), Boolean.TRUE)) {
                    b2 = false;
                }
                else {
                    b2 = b;
                }
                if (b2) {
                    visibleItems.add(it);
                }
            }
            // A new click adapter is made on every render. It targets the same
            // onNavigationItemClick as MoreNavigationItemClick.
            drawerView.renderMenuItems(visibleItems, new NavigationItemClick(fragment));
            return Unit.INSTANCE;
        }
    }

    /**
     * Bound function reference to onNavigationItemClick with the fragment as receiver. It is used
     * for the single render when no item is conditional.
     */
    private static final class MoreNavigationItemClick extends FunctionReferenceImpl implements Function1 {
        public MoreNavigationItemClick(final Object receiver) {
            super(1, receiver, MoreMenuFragment.class, "onNavigationItemClick", "onNavigationItemClick(Lcz/alrenex/a4e/model/config/NavigationItem;)V", 0);
        }

        @Override
        public Object invoke(final Object o) {
            final NavigationItem navigationItem = (NavigationItem) o;
            MoreMenuFragment.onNavigationItemClick((MoreMenuFragment) this.receiver, navigationItem);
            return Unit.INSTANCE;
        }
    }
}
