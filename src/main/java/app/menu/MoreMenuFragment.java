package app.menu;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.m_2;
import androidx.fragment.app.r_2;

import app.di.ConfigKey;
import app.privolor.ProgramQueryConsumer;
import app.privolor.ProgramShareConsumer;
import app.privolor.ProgramStateConsumer;
import app.screen.BaseToolbarFragment;
import app.ui.ViewExtensionsKt;
import login.LoginStrategy;
import venues.visibility.ConditionalVisibilityProvider;

import com.google.firebase.auth.FirebaseUser;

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

import d7.s8_2;

import eh.o_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rh.a_2;
import rh.l_2;

import sh.h_2;
import sh.k_2;
import sh.u_2;

/**
 * "More" screen that renders the configured menu items, the login button or user profile, and a
 * partner link.
 */
public final class MoreMenuFragment extends BaseToolbarFragment {

    public static final int NO_FLAGS = 0;

    /**
     * Field initializers run before the constructor body, so menuItems is already filled when the
     * constructor groups it.
     */
    public final List<NavigationItem> menuItems = (List) ((x5.d_2) mj.a_2.a_3.a().a).a().a(u_2.a(List.class), e7.c_2.i(ConfigKey.MORE_MENU), null);
    // Items with a visibility condition, grouped by that condition
    public final LinkedHashMap<ConditionalVisibilityType, List<NavigationItem>> itemsByVisibility;
    public NavigationDrawerView layout;
    public final boolean socialEnabled = (Boolean) ((x5.d_2) mj.a_2.a_3.a().a).a().a(u_2.a(Boolean.class), e7.c_2.i(ConfigKey.SOCIAL_ENABLED), null);
    public final eh.e_2 userViewModel = f3.m_2.p(eh.f_2.NONE, new UserViewModelFactory(this, new UserViewModelLazy(this)));
    public final eh.e_2 loginViewModel = f3.m_2.p(eh.f_2.NONE, new LoginViewModelFactory(this, new LoginViewModelLazy(this)));
    public final eh.e_2 visibilityViewModel = f3.m_2.p(eh.f_2.NONE, new VisibilityViewModelFactory(this, new VisibilityViewModelLazy(this)));

    public MoreMenuFragment() {
        // The LinkedHashMap keeps each condition in the order it first appears in menuItems. An
        // item with a null condition is never a key here.
        final Iterable<NavigationItem> items = menuItems;
        final ArrayList conditionalItems = new ArrayList();
        for (final NavigationItem element : items) {
            if (element.getConditionalVisibility() != null) {
                conditionalItems.add(element);
            }
        }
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
     * Only fragment, URI and URI-resource items do anything. Any other item type is ignored.
     */
    public static final void onNavigationItemClick(final MoreMenuFragment fragment, final NavigationItem item) {
        if (item instanceof NavigationFragmentItem) {
            FragmentActivity.showFragment$default(fragment.getFragmentActivity(), ((NavigationFragmentItem) item).getFragment(), null, 2, null);
            return;
        }
        if (item instanceof NavigationUriItem) {
            final Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(((NavigationUriItem) item).getUri()));
            fragment.x0(intent);
            return;
        }
        if (item instanceof NavigationUriResourceItem) {
            final Intent intent2 = new Intent("android.intent.action.VIEW");
            // Unlike NavigationUriItem, the stored uri is passed through C before parsing.
            intent2.setData(Uri.parse(fragment.C(((NavigationUriResourceItem) item).getUri())));
            fragment.x0(intent2);
        }
    }

    @Override
    public final View N(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        s8_2.h(inflater, "inflater");
        final r_2 activity = j();
        // The bottom navigation view is passed only when the host is MainActivity. Otherwise null
        // is passed.
        final NavigationDrawerView layout = new NavigationDrawerView(o0(), !((activity instanceof MainActivity)) ? null : ((MainActivity) activity).getBottomNavigationView(), new LoginAction(this), new UserSettingsAction(this), new PartnerLinkAction(this));
        this.layout = layout;
        return layout.getRoot();
    }

    @Override
    public final void c0(final View view, final Bundle savedInstanceState) {
        s8_2.h(view, "view");
        super.c0(view, savedInstanceState);
        // Relies on N having already set this.layout.
        final NavigationDrawerView drawerView = this.layout;
        // Every subscription goes into this.subscriptions, so they share its lifetime.
        final hg.a_2 userDisposables = this.subscriptions;
        final eg.n_2 currentUser = ((DrawerViewModel) userViewModel.getValue()).userRepository.observeCurrentUser()
                .filter(new FirebaseUserMapper(ResultDataExtractor.INSTANCE, 3))
                .map(new FirebaseUserMapper(ResultUserExtractor.INSTANCE, 2));
        final hg.b_2 userSubscription = d3.g_2.S(currentUser).subscribe(new ProgramShareConsumer(new UserStateUpdater(drawerView, this), 7), new ProgramQueryConsumer(new SubscriptionErrorHandler(this), 5));
        f3.f_2.j(userDisposables, userSubscription);
        final hg.a_2 loginDisposables = this.subscriptions;
        final hg.b_2 loginSubscription = d3.g_2.S(((LoginStrategy) loginViewModel.getValue()).loginErrors()).subscribe(new ProgramStateConsumer(new VisibilityErrorHandler(this), 6));
        f3.f_2.j(loginDisposables, loginSubscription);
        // With no conditional items, everything renders at once and there is nothing to observe.
        if (itemsByVisibility.isEmpty()) {
            drawerView.renderMenuItems(menuItems, new MoreNavigationItemClick(this));
        }
        else {
            // visibilityStreams is built in the same order as visibilityKeys. VisibilityCombiner
            // pairs values by that position, so the two lists must stay aligned.
            final List visibilityKeys = fh.m_2.G0(itemsByVisibility.keySet());
            final hg.a_2 visibilityDisposables = this.subscriptions;
            final ArrayList visibilityStreams = new ArrayList(fh.h_2.j0(visibilityKeys));
            for (final ConditionalVisibilityType type : (List<ConditionalVisibilityType>) visibilityKeys) {
                final ConditionalVisibilityProvider provider = (ConditionalVisibilityProvider) this.visibilityViewModel.getValue();
                visibilityStreams.add(provider.observeVisibility(type));
            }
            // The menu is rendered only from this combined stream. No items are shown until it
            // emits.
            final eg.n_2 visibilityToObserve = eg.n_2.combineLatest(visibilityStreams, new DataDownloaderMapPredicate(new VisibilityCombiner(visibilityKeys)));
            final hg.b_2 visibilitySubscription = d3.g_2.S(visibilityToObserve).subscribe(new ActionConsumerMapper(new VisibleItemsFilter(drawerView, this), 7));
            f3.f_2.j(visibilityDisposables, visibilitySubscription);
        }
    }

    @Override
    public final String getTitleText() {
        return C(com.greencopper.coloursofostrava.R.string.navigation_more);
    }

    /**
     * Resolves the DrawerViewModel for the fragment, using the given producer.
     */
    private static final class UserViewModelFactory extends k_2 implements a_2 {
        private final m_2 fragment;
        private final a_2 producer;

        public UserViewModelFactory(final m_2 fragment, final a_2 producer) {
            super(0);
            this.fragment = fragment;
            this.producer = producer;
        }

        @Override
        public Object b() {
            return d3.g_2.C(this.fragment, this.producer, u_2.a(DrawerViewModel.class), null);
        }
    }

    /**
     * Resolves the LoginStrategy for the fragment, using the given producer.
     */
    private static final class LoginViewModelFactory extends k_2 implements a_2 {
        private final m_2 fragment;
        private final a_2 producer;

        public LoginViewModelFactory(final m_2 fragment, final a_2 producer) {
            super(0);
            this.fragment = fragment;
            this.producer = producer;
        }

        @Override
        public Object b() {
            return d3.g_2.C(this.fragment, this.producer, u_2.a(LoginStrategy.class), null);
        }
    }

    /**
     * Resolves the ConditionalVisibilityProvider for the fragment, using the given producer.
     */
    private static final class VisibilityViewModelFactory extends k_2 implements a_2 {
        private final m_2 fragment;
        private final a_2 producer;

        public VisibilityViewModelFactory(final m_2 fragment, final a_2 producer) {
            super(0);
            this.fragment = fragment;
            this.producer = producer;
        }

        @Override
        public Object b() {
            return d3.g_2.C(this.fragment, this.producer, u_2.a(ConditionalVisibilityProvider.class), null);
        }
    }

    /**
     * Passes the fragment to ij.a_2.c.a as both arguments.
     */
    private static final class UserViewModelLazy extends k_2 implements a_2 {
        final m_2 fragment;

        public UserViewModelLazy(final m_2 fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object b() {
            return ij.a_2.c.a(this.fragment, this.fragment);
        }
    }

    private static final class LoginViewModelLazy extends k_2 implements a_2 {
        final m_2 fragment;

        public LoginViewModelLazy(final m_2 fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object b() {
            return ij.a_2.c.a(this.fragment, this.fragment);
        }
    }

    private static final class VisibilityViewModelLazy extends k_2 implements a_2 {
        final m_2 fragment;

        public VisibilityViewModelLazy(final m_2 fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object b() {
            return ij.a_2.c.a(this.fragment, this.fragment);
        }
    }

    /**
     * Applies each emitted user to the drawer header.
     */
    private static final class UserStateUpdater extends k_2 implements l_2 {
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
            this.drawerView.btnLogin.setVisibility(firebaseUser.f0() && this.fragment.socialEnabled ? View.VISIBLE : View.GONE);
            // When socialEnabled is false, both the login button and the user layout stay hidden.
            // Otherwise exactly one of them is visible.
            this.drawerView.layoutUser.setVisibility(!firebaseUser.f0() && this.fragment.socialEnabled ? View.VISIBLE : View.GONE);
            // Name and avatar are set only in the same case that shows layoutUser.
            if (!firebaseUser.f0()) {
                this.drawerView.txtName.setText(firebaseUser.Z());
                ViewExtensionsKt.loadImageInto$default(this.drawerView.imgAvatar, new Image(String.valueOf(firebaseUser.b0()), null, null, null, 14, null), true, false, null, false, null, 60);
            }
            return o_2.a;
        }
    }

    /**
     * Opens the partner link string resource with a VIEW intent.
     */
    private static final class PartnerLinkAction extends k_2 implements a_2 {
        final m_2 fragment;

        public PartnerLinkAction(final m_2 fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object b() {
            final Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(this.fragment.C(com.greencopper.coloursofostrava.R.string.menu_partner_link)));
            this.fragment.x0(intent);
            return o_2.a;
        }
    }

    /**
     * Despite its name, this runs the view model's logout use case with the host activity.
     */
    private static final class UserSettingsAction extends k_2 implements a_2 {
        final MoreMenuFragment fragment;

        public UserSettingsAction(final MoreMenuFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object b() {
            final DrawerViewModel viewModel = (DrawerViewModel) this.fragment.userViewModel.getValue();
            final r_2 activity = this.fragment.m0();
            viewModel.logoutUseCase.invoke(activity);
            return o_2.a;
        }
    }

    /**
     * Starts login through the LoginStrategy, passing this fragment.
     */
    private static final class LoginAction extends k_2 implements a_2 {
        final MoreMenuFragment fragment;

        public LoginAction(final MoreMenuFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object b() {
            ((LoginStrategy) this.fragment.loginViewModel.getValue()).startLogin(this.fragment);
            return o_2.a;
        }
    }

    /**
     * Errors from the current-user stream are shown through showError.
     */
    private static final class SubscriptionErrorHandler extends k_2 implements l_2 {
        final MoreMenuFragment fragment;

        public SubscriptionErrorHandler(final MoreMenuFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public Object invoke(final Object o) {
            final Throwable throwable = (Throwable) o;
            int flags = MoreMenuFragment.NO_FLAGS;
            this.fragment.showError(throwable);
            return o_2.a;
        }
    }

    /**
     * Errors from the login error stream are shown through showError.
     */
    private static final class VisibilityErrorHandler extends k_2 implements l_2 {
        final MoreMenuFragment fragment;

        public VisibilityErrorHandler(final MoreMenuFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public Object invoke(final Object o) {
            final Throwable throwable = (Throwable) o;
            int flags = MoreMenuFragment.NO_FLAGS;
            this.fragment.showError(throwable);
            return o_2.a;
        }
    }

    // Pairs each visibility type with the latest value emitted for it
    private static final class VisibilityCombiner extends k_2 implements l_2 {
        private final List<ConditionalVisibilityType> visibilityKeys;

        public VisibilityCombiner(final List<? extends ConditionalVisibilityType> visibilityKeys) {
            super(1);
            this.visibilityKeys = (List<ConditionalVisibilityType>) visibilityKeys;
        }

        @Override
        public Object invoke(final Object o) {
            final Object[] visibilityValues = (Object[]) o;
            s8_2.h(visibilityValues, "visibilityValues");
            final Iterable keys = this.visibilityKeys;
            final ArrayList pairs = new ArrayList(fh.h_2.j0(keys));
            int index = 0;
            for (final Object key : keys) {
                final int next = index + 1;
                // index goes negative only if it wraps past Integer.MAX_VALUE, and then this
                // throws.
                if (index < 0) {
                    a0.e_2.X();
                    throw null;
                }
                // Assumes visibilityValues is at least as long as visibilityKeys and in the same
                // order.
                pairs.add(new eh.h_2((ConditionalVisibilityType) key, visibilityValues[index]));
                index = next;
            }
            return fh.v_2.H(pairs);
        }
    }

    /**
     * Renders menuItems in their configured order, dropping each item whose condition is not
     * mapped to Boolean.TRUE.
     */
    private static final class VisibleItemsFilter extends k_2 implements l_2 {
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
            final Iterable<NavigationItem> items = fragment.menuItems;
            final ArrayList visibleItems = new ArrayList();
            for (final NavigationItem it : items) {
                final boolean b = true;
                boolean b2;
                // Items without a condition are always shown
                if (it.getConditionalVisibility() != null && !s8_2.b(visibleMap.get(it.getConditionalVisibility()), Boolean.TRUE)) {
                    b2 = false;
                }
                else {
                    b2 = b;
                }
                if (b2) {
                    visibleItems.add(it);
                }
            }
            // Replaces the rendered list on every emission.
            drawerView.renderMenuItems(visibleItems, new NavigationItemClick(fragment));
            return o_2.a;
        }
    }

    /**
     * Click adapter for the unconditional path. It forwards to onNavigationItemClick on the
     * receiver, the same as NavigationItemClick.
     */
    private static final class MoreNavigationItemClick extends h_2 implements l_2 {
        public MoreNavigationItemClick(final Object receiver) {
            super(1, receiver, MoreMenuFragment.class, "onNavigationItemClick", "onNavigationItemClick(Lcz/alrenex/a4e/model/config/NavigationItem;)V");
        }

        @Override
        public Object invoke(final Object o) {
            final NavigationItem navigationItem = (NavigationItem) o;
            MoreMenuFragment.onNavigationItemClick((MoreMenuFragment) this.w, navigationItem);
            return o_2.a;
        }
    }
}
