package app.friends.program;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.screen.BaseToolbarFragment;

import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.model.UserProgramFull;
import cz.alrenex.a4e.model.repository.CallbackConsumer;
import cz.alrenex.a4e.model.repository.FunctionConsumer;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import cz.alrenex.a4e.screens.friends.share.FriendSharedProgramController;

import d7.s8_2;

import eg.n_2;
import eg.v_2;

import eh.e_2;
import eh.o_2;

import f3.m_2;

import friends.IndexedCallbackConsumer;
import friends.IndexedFunction;

import java.util.Objects;

import login.LoginStrategy;

import app.venuemap.MapSourceType;

import sh.w_2;

import venuedetail.VenueDetailFragment;

import x2.u_2;

/**
 * Shows the program whose id comes in the program_id argument, with buttons to follow it, close
 * the screen or sign in, depending on login and follow state.
 */
public final class FriendSharedProgramFragment extends BaseToolbarFragment {
    public static final Companion Companion = new Companion();
    public boolean allowsBack;
    public FriendSharedProgramController controller;
    public FriendSharedProgramHeader layout;
    public final e_2 loginViewModel;
    public final e_2 viewModel;

    public static final class Companion {

    }

    /**
     * Supplies the owner under which the shared program's view model is kept.
     */
    public static final class ViewModelOwnerProducer extends sh.k_2 implements rh.a_2 {
        public final androidx.fragment.app.m_2 fragment;

        public ViewModelOwnerProducer(androidx.fragment.app.m_2 fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object b() {
            ij.a_2.a_3 c = ij.a_2.c;
            androidx.fragment.app.m_2 owner = fragment;
            return c.a(owner, owner);
        }
    }

    public static final class ViewModelProducer extends sh.k_2 implements rh.a_2 {
        public final androidx.fragment.app.m_2 fragment;
        public final rh.a_2 ownerProducer;
        public final rh.a_2 parametersProducer;

        @Override
        public final Object b() {
            androidx.fragment.app.m_2 owner = fragment;
            rh.a_2 ownerProducer = this.ownerProducer;
            rh.a_2 parametersProducer = this.parametersProducer;
            return d3.g_2.C(owner, ownerProducer, sh.u_2.a(SharingProgramViewModel.class), parametersProducer);
        }

        public ViewModelProducer(androidx.fragment.app.m_2 fragment, rh.a_2 ownerProducer, rh.a_2 parametersProducer) {
            super(0);
            this.fragment = fragment;
            this.ownerProducer = ownerProducer;
            this.parametersProducer = parametersProducer;
        }
    }

    /**
     * Supplies the owner under which the login view model is kept.
     */
    public static final class LoginViewModelOwnerProducer extends sh.k_2 implements rh.a_2 {
        public final androidx.fragment.app.m_2 fragment;

        public LoginViewModelOwnerProducer(androidx.fragment.app.m_2 fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object b() {
            ij.a_2.a_3 c = ij.a_2.c;
            androidx.fragment.app.m_2 owner = fragment;
            return c.a(owner, owner);
        }
    }

    public static final class LoginViewModelProducer extends sh.k_2 implements rh.a_2 {
        public final androidx.fragment.app.m_2 fragment;
        public final rh.a_2 ownerProducer;

        @Override
        public final Object b() {
            return d3.g_2.C(fragment, ownerProducer, sh.u_2.a(LoginStrategy.class), null);
        }

        public LoginViewModelProducer(androidx.fragment.app.m_2 fragment, rh.a_2 ownerProducer) {
            super(0);
            this.fragment = fragment;
            this.ownerProducer = ownerProducer;
        }
    }

    /**
     * ProgramIdParameters reads the arguments only when its b() is called, not while this
     * constructor runs.
     */
    public FriendSharedProgramFragment() {
        // The view model gets the shared program's id from the fragment arguments
        final class ProgramIdParameters extends sh.k_2 implements rh.a_2 {
            @Override
            public final Object b() {
                Object[] objArr = new Object[1];
                BaseBundle bundle = FriendSharedProgramFragment.this.A;
                // The fragment must carry arguments by then or this fails; a missing program_id
                // key does not fail and passes a null id on.
                s8_2.e(bundle);
                objArr[0] = bundle.getString("program_id");
                return m_2.u(objArr);
            }

            public ProgramIdParameters() {
                super(0);
            }
        }
        ProgramIdParameters parameters = new ProgramIdParameters();
        ViewModelOwnerProducer ownerProducer = new ViewModelOwnerProducer(this);
        eh.f_2 mode = eh.f_2.NONE;
        // Both view models are reached only through getValue(); the login one gets no parameters.
        this.viewModel = m_2.p(mode, new ViewModelProducer(this, ownerProducer, parameters));
        LoginViewModelOwnerProducer loginOwnerProducer = new LoginViewModelOwnerProducer(this);
        this.loginViewModel = m_2.p(mode, new LoginViewModelProducer(this, loginOwnerProducer));
        // isToolbarEnabled returns this flag, and nothing in this class changes it after
        // construction.
        this.allowsBack = true;
    }

    @Override
    public final void onToolbarReady(f.a_2 actionBar, Toolbar toolbar) {
        // Either argument may be null; a missing one skips only its own step.
        applyActionBar(actionBar);
        if (actionBar != null) {
            actionBar.o(false);
        }
        if (toolbar != null) {
            toolbar.setNavigationIcon(com.greencopper.coloursofostrava.R.drawable.ic_close);
        }
    }

    @Override
    public final View N(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        s8_2.h(inflater, "inflater");
        final class OpenSessionDetail extends sh.k_2 implements rh.l_2 {
            @Override
            public final Object invoke(Object obj) {
                SessionData it = (SessionData) obj;
                s8_2.h(it, "it");
                FragmentActivity fragmentActivity = FriendSharedProgramFragment.this.getFragmentActivity();
                // With no FragmentActivity the tap is ignored.
                if (fragmentActivity != null) {
                    FragmentActivity.showFragment$default(fragmentActivity, it.getSession().getDetailFragment(), null, 2, null);
                }
                return o_2.a;
            }

            public OpenSessionDetail() {
                super(1);
            }
        }
        final class ToggleSessionLike extends sh.k_2 implements rh.l_2 {
            @Override
            public final Object invoke(Object obj) {
                SessionData it = (SessionData) obj;
                s8_2.h(it, "it");
                FriendSharedProgramFragment friendSharedProgramFragment = FriendSharedProgramFragment.this;
                FriendSharedProgramFragment.Companion companion = FriendSharedProgramFragment.Companion;
                SharingProgramViewModel viewModel = friendSharedProgramFragment.getViewModel();
                viewModel.getClass();
                // The like goes straight to the view model's repository; the fragment keeps no
                // like state of its own.
                viewModel.programRepository.likeOrUnlikeSession(it);
                return o_2.a;
            }

            public ToggleSessionLike() {
                super(1);
            }
        }
        final class OpenVenueDetail extends sh.k_2 implements rh.l_2 {
            @Override
            public final Object invoke(Object obj) {
                String it = (String) obj;
                s8_2.h(it, "it");
                FragmentActivity fragmentActivity = FriendSharedProgramFragment.this.getFragmentActivity();
                // With no FragmentActivity the tap is ignored.
                if (fragmentActivity != null) {
                    FragmentActivity.showFragment$default(fragmentActivity, VenueDetailFragment.Companion.newInstance(it), null, 2, null);
                }
                return o_2.a;
            }

            public OpenVenueDetail() {
                super(1);
            }
        }
        // Must be assigned before the header is built: SpacingDecorationProvider reads this field
        // and throws while it is still unset.
        this.controller = new FriendSharedProgramController(o0(), new OpenSessionDetail(), new ToggleSessionLike(), new OpenVenueDetail());
        Context context = o0();
        FriendSharedProgramController friendSharedProgramController = this.controller;
        if (friendSharedProgramController == null) {
            s8_2.s("controller");
            throw null;
        }
        e5.b_2.a_2 builder = new e5.b_2.a_2(o0());
        builder.c = new SpacingDecorationProvider(this);
        builder.d(u_2.e(m0(), 16), u_2.e(m0(), 16));
        builder.f = true;
        e5.b_2 decoration = builder.a();
        FriendSharedProgramHeader friendSharedProgramHeader = new FriendSharedProgramHeader(context, friendSharedProgramController, decoration);
        this.layout = friendSharedProgramHeader;
        return friendSharedProgramHeader.getView();
    }

    @Override
    public final void c0(View view, Bundle bundle) {
        s8_2.h(view, "view");
        super.c0(view, bundle);
        FriendSharedProgramHeader friendSharedProgramHeader = this.layout;
        if (friendSharedProgramHeader == null) {
            s8_2.s("layout");
            throw null;
        }
        TextView textView = friendSharedProgramHeader.addButton;
        if (textView == null) {
            s8_2.s("btnAdd");
            throw null;
        }
        final class AddProgramClick extends sh.k_2 implements rh.l_2 {
            @Override
            public final Object invoke(Object obj) {
                View it = (View) obj;
                s8_2.h(it, "it");
                FriendSharedProgramFragment friendSharedProgramFragment = FriendSharedProgramFragment.this;
                FriendSharedProgramFragment.Companion companion = FriendSharedProgramFragment.Companion;
                hg.a_2 compositeDisposable = friendSharedProgramFragment.subscriptions;
                SharingProgramViewModel viewModel = friendSharedProgramFragment.getViewModel();
                // Each tap starts a new follow request; taps are not merged, so quick repeats send
                // several requests.
                eg.b_2 startFollowing = viewModel.followedProgramsRepository.startFollowing(viewModel.programId);
                s8_2.h(startFollowing, "$this$subscribeOnIO");
                v_2 scheduler = ch.a_2.b;
                Objects.requireNonNull(scheduler, "scheduler is null");
                eg.b_2 subscribed = d3.g_2.R(new og.g_2(startFollowing, scheduler));
                MapSourceType mapSourceType = MapSourceType.instance;
                ErrorReporter errorReporter = new ErrorReporter(friendSharedProgramFragment);
                // Failures of the request are shown on this fragment through ErrorReporter.
                f3.f_2.j(compositeDisposable, subscribed.d(mapSourceType, new IndexedConsumer(errorReporter, 0)));
                return o_2.a;
            }

            public AddProgramClick() {
                super(1);
            }
        }
        w_2.f(textView, new AddProgramClick());
        TextView textView2 = friendSharedProgramHeader.discardButton;
        if (textView2 == null) {
            s8_2.s("btnDiscard");
            throw null;
        }
        final class DiscardClick extends sh.k_2 implements rh.l_2 {
            @Override
            public final Object invoke(Object obj) {
                s8_2.h((View) obj, "it");
                Activity activity = FriendSharedProgramFragment.this.j();
                // Closes the whole hosting activity, not only this fragment; when j() returns null
                // the tap does nothing.
                if (activity != null) {
                    activity.finish();
                }
                return o_2.a;
            }

            public DiscardClick() {
                super(1);
            }
        }
        w_2.f(textView2, new DiscardClick());
        TextView textView3 = friendSharedProgramHeader.signInButton;
        if (textView3 == null) {
            s8_2.s("btnLogin");
            throw null;
        }
        final class SignInClick extends sh.k_2 implements rh.l_2 {
            @Override
            public final Object invoke(Object obj) {
                s8_2.h((View) obj, "it");
                ((LoginStrategy) FriendSharedProgramFragment.this.loginViewModel.getValue()).startLogin(FriendSharedProgramFragment.this);
                return o_2.a;
            }

            public SignInClick() {
                super(1);
            }
        }
        w_2.f(textView3, new SignInClick());
        hg.a_2 compositeDisposable = this.subscriptions;
        SharingProgramViewModel viewModel = getViewModel();
        n_2 observeUserProgram = viewModel.followedProgramsRepository.observeUserProgram(viewModel.programId);
        n_2 observeFollowedUserPrograms = viewModel.followedProgramsRepository.observeFollowedUserPrograms();
        n_2 observeCurrentUser = viewModel.userRepository.observeCurrentUser();
        s8_2.i(observeUserProgram, "source1");
        s8_2.i(observeFollowedUserPrograms, "source2");
        s8_2.i(observeCurrentUser, "source3");
        // Emits nothing until all three sources have emitted at least once, then a new triple
        // whenever any of them changes.
        n_2 combineLatest = n_2.combineLatest(observeUserProgram, observeFollowedUserPrograms, observeCurrentUser, tf.x_2.v);
        s8_2.d(combineLatest, "Observable.combineLatest\u2026 -> Triple(t1, t2, t3) })");
        SharedProgramStateMapper mapper = SharedProgramStateMapper.INSTANCE;
        // SharedProgramStateMapper turns each triple into a SharedProgramState.
        n_2 map = combineLatest.map(new IndexedFunction(mapper, 0));
        s8_2.g(map, "Observables.combineLates\u2026sLiked, isLoggedIn)\n    }");
        n_2 states = d3.g_2.S(d3.g_2.j0(map));
        // Shows the program and the part of the layout that fits the login and added state
        final class StateRenderer extends sh.k_2 implements rh.l_2 {
            @Override
            public final Object invoke(Object obj) {
                SharedProgramState state = (SharedProgramState) obj;
                UserProgramFull userProgram = state.userProgram;
                // A state without a program is dropped whole: the list and all three layouts keep
                // what they showed before.
                if (userProgram != null) {
                    FriendSharedProgramController friendSharedProgramController = FriendSharedProgramFragment.this.controller;
                    if (friendSharedProgramController == null) {
                        s8_2.s("controller");
                        throw null;
                    }
                    friendSharedProgramController.setUserProgram(userProgram);
                    // friendSharedProgramHeader is the header from this view creation, captured by
                    // the renderer.
                    View loggedInLayout = friendSharedProgramHeader.loggedInLayout;
                    if (loggedInLayout == null) {
                        s8_2.s("layoutLoggedIn");
                        throw null;
                    }
                    // Exactly one of the three layouts is visible for any state. Logged in and not
                    // added shows this one; logged out shows loggedOutLayout whatever
                    // isProgramAdded is.
                    loggedInLayout.setVisibility(state.isLoggedIn && !state.isProgramAdded ? View.VISIBLE : View.GONE);
                    View loggedOutLayout = friendSharedProgramHeader.loggedOutLayout;
                    if (loggedOutLayout == null) {
                        s8_2.s("layoutLoggedOut");
                        throw null;
                    }
                    loggedOutLayout.setVisibility(!state.isLoggedIn ? View.VISIBLE : View.GONE);
                    View programAddedLayout = friendSharedProgramHeader.programAddedLayout;
                    if (programAddedLayout == null) {
                        s8_2.s("layoutProgramAdded");
                        throw null;
                    }
                    // Logged in and added: only this layout shows.
                    programAddedLayout.setVisibility(state.isLoggedIn && state.isProgramAdded ? View.VISIBLE : View.GONE);
                }
                return o_2.a;
            }

            public StateRenderer() {
                super(1);
            }
        }
        StateRenderer renderer = new StateRenderer();
        IndexedCallbackConsumer onNext = new IndexedCallbackConsumer(renderer, 1);
        final class ShowStateError extends sh.k_2 implements rh.l_2 {
            @Override
            public final Object invoke(Object obj) {
                Throwable it = (Throwable) obj;
                BaseToolbarFragment baseFragment = FriendSharedProgramFragment.this;
                s8_2.g(it, "it");
                FriendSharedProgramFragment.Companion companion = FriendSharedProgramFragment.Companion;
                baseFragment.showError(it);
                return o_2.a;
            }

            public ShowStateError() {
                super(1);
            }
        }
        ShowStateError stateError = new ShowStateError();
        // An error ends this subscription, so after showError no further states are rendered for
        // this view.
        hg.b_2 disposable = states.subscribe(onNext, new FunctionConsumer(stateError, 4));
        s8_2.g(disposable, "override fun onViewCreat\u2026        }\n        }\n    }");
        f3.f_2.j(compositeDisposable, disposable);
        hg.a_2 compositeDisposable2 = this.subscriptions;
        // Login errors run on a subscription of their own, so they never end the state stream.
        n_2 loginErrors = d3.g_2.S(((LoginStrategy) this.loginViewModel.getValue()).loginErrors());
        final class ShowLoginError extends sh.k_2 implements rh.l_2 {
            @Override
            public final Object invoke(Object obj) {
                Throwable it = (Throwable) obj;
                BaseToolbarFragment baseFragment = FriendSharedProgramFragment.this;
                s8_2.g(it, "it");
                FriendSharedProgramFragment.Companion companion = FriendSharedProgramFragment.Companion;
                baseFragment.showError(it);
                return o_2.a;
            }

            public ShowLoginError() {
                super(1);
            }
        }
        ShowLoginError loginError = new ShowLoginError();
        hg.b_2 loginDisposable = loginErrors.subscribe(new CallbackConsumer(loginError, 3));
        s8_2.g(loginDisposable, "override fun onViewCreat\u2026        }\n        }\n    }");
        f3.f_2.j(compositeDisposable2, loginDisposable);
    }

    @Override
    public final String getTitleText() {
        return "";
    }

    @Override
    public final boolean isToolbarEnabled() {
        return this.allowsBack;
    }

    public final SharingProgramViewModel getViewModel() {
        return (SharingProgramViewModel) this.viewModel.getValue();
    }
}
