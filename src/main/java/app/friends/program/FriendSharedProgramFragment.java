/*
 * Shows a program another user shared and lets the viewer add it to their followed programs,
 * discard it or sign in; list taps open session or venue details. The constructor only sets up two
 * lazy view models, and the program id is read from the arguments the first time the sharing view
 * model is used. onCreateView must run before onViewCreated because it creates the controller and
 * header that the later method and SpacingDecorationProvider read. onViewCreated wires the buttons
 * and keeps two subscriptions in the base class's composite. One merges program, followed programs
 * and current user into a state that toggles three layouts; the other shows login errors.
 */
package app.friends.program;

import org.jetbrains.anko.Sdk25ListenersKt;
import org.jetbrains.anko.DimensionsKt;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import com.fondesa.recyclerviewdivider.RecyclerViewDivider;
import cz.alrenex.a4e.model.repository.CallbackConsumer;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.rxkotlin.Observables;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.schedulers.Schedulers;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import org.koin.core.parameter.DefinitionParametersKt;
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
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import cz.alrenex.a4e.screens.friends.share.FriendSharedProgramController;



import java.util.Objects;

import login.LoginStrategy;

import app.venuemap.MapSourceType;

import venuedetail.VenueDetailFragment;

public final class FriendSharedProgramFragment extends BaseToolbarFragment {
    public static final Companion Companion = new Companion();
    /**
     * Returned by isToolbarEnabled; the constructor sets it to true and nothing else in this class
     * changes it.
     */
    public boolean allowsBack;
    /**
     * Built in onCreateView and read by the state renderer and SpacingDecorationProvider; each
     * reader throws UninitializedPropertyAccessException if it is still null.
     */
    public FriendSharedProgramController controller;
    /**
     * Header holding the list, the add, discard and sign-in buttons and three state layouts;
     * assigned in onCreateView and required by onViewCreated.
     */
    public FriendSharedProgramHeader layout;
    /**
     * Resolved on first getValue, either when onViewCreated subscribes to login errors or when the
     * sign-in button is tapped.
     */
    public final Lazy loginViewModel;
    /**
     * Created on first access through getViewModel; that access reads the fragment arguments, so
     * it must come after they are set.
     */
    public final Lazy viewModel;

    public static final class Companion {

    }

    /**
     * Supplies the owner under which the shared program's view model is kept.
     */
    public static final class ViewModelOwnerProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public ViewModelOwnerProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        /**
         * The fragment is passed as both owner arguments, so the view model is kept per fragment
         * rather than per activity.
         */
        @Override
        public final Object invoke() {
            ViewModelOwner.Companion c = ViewModelOwner.Companion;
            Fragment owner = fragment;
            return c.from(owner, owner);
        }
    }

    /**
     * Asks Koin for a SharingProgramViewModel kept under the owner from ownerProducer and built
     * with the parameters from parametersProducer; both lambdas run only when this producer runs.
     */
    public static final class ViewModelProducer extends Lambda implements Function0 {
        public final Fragment fragment;
        public final Function0 ownerProducer;
        public final Function0 parametersProducer;

        @Override
        public final Object invoke() {
            Fragment owner = fragment;
            Function0 ownerProducer = this.ownerProducer;
            Function0 parametersProducer = this.parametersProducer;
            return FragmentExtKt.getViewModel(owner, null, null, ownerProducer, Reflection.getOrCreateKotlinClass(SharingProgramViewModel.class), parametersProducer);
        }

        public ViewModelProducer(Fragment fragment, Function0 ownerProducer, Function0 parametersProducer) {
            super(0);
            this.fragment = fragment;
            this.ownerProducer = ownerProducer;
            this.parametersProducer = parametersProducer;
        }
    }

    /**
     * Supplies the owner under which the login view model is kept.
     */
    public static final class LoginViewModelOwnerProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public LoginViewModelOwnerProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        /**
         * Same scoping as ViewModelOwnerProducer, so the login view model also belongs to this
         * fragment.
         */
        @Override
        public final Object invoke() {
            ViewModelOwner.Companion c = ViewModelOwner.Companion;
            Fragment owner = fragment;
            return c.from(owner, owner);
        }
    }

    /**
     * Resolves the LoginStrategy with no definition parameters, unlike ViewModelProducer, which
     * passes the program id.
     */
    public static final class LoginViewModelProducer extends Lambda implements Function0 {
        public final Fragment fragment;
        public final Function0 ownerProducer;

        @Override
        public final Object invoke() {
            return FragmentExtKt.getViewModel(fragment, null, null, ownerProducer, Reflection.getOrCreateKotlinClass(LoginStrategy.class), null);
        }

        public LoginViewModelProducer(Fragment fragment, Function0 ownerProducer) {
            super(0);
            this.fragment = fragment;
            this.ownerProducer = ownerProducer;
        }
    }

    /**
     * ProgramIdParameters reads the arguments only when its invoke() is called, not while this
     * constructor runs.
     */
    public FriendSharedProgramFragment() {
        // The view model gets the shared program's id from the fragment arguments
        final class ProgramIdParameters extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // Koin receives exactly one parameter, the program_id string, in a one-element
                // array.
                Object[] objArr = new Object[1];
                BaseBundle bundle = FriendSharedProgramFragment.this.getArguments();
                // Throws NullPointerException when the fragment has no arguments; this surfaces on
                // first view model access, not while the fragment is built.
                Intrinsics.checkNotNull(bundle);
                // Bundle.getString returns null when the key is absent, and that null is passed on
                // to the view model unchanged.
                objArr[0] = bundle.getString("program_id");
                return DefinitionParametersKt.parametersOf(objArr);
            }

            public ProgramIdParameters() {
                super(0);
            }
        }
        ProgramIdParameters parameters = new ProgramIdParameters();
        ViewModelOwnerProducer ownerProducer = new ViewModelOwnerProducer(this);
        // NONE skips synchronization, so both lazies expect to be read from a single thread, here
        // the main thread that runs lifecycle and click callbacks.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // Wrapping the producer in a lazy means no view model lookup and no argument read happen
        // during construction.
        this.viewModel = LazyKt.lazy(mode, new ViewModelProducer(this, ownerProducer, parameters));
        LoginViewModelOwnerProducer loginOwnerProducer = new LoginViewModelOwnerProducer(this);
        // The login view model uses its own owner producer and the same unsynchronized mode.
        this.loginViewModel = LazyKt.lazy(mode, new LoginViewModelProducer(this, loginOwnerProducer));
        this.allowsBack = true;
    }

    @Override
    public final void onToolbarReady(ActionBar actionBar, Toolbar toolbar) {
        setupBackNavigation(actionBar);
        // Action bar and toolbar are null-checked separately, so a missing action bar still lets
        // the toolbar icon be set, and the reverse.
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(false);
        }
        if (toolbar != null) {
            // The close drawable replaces whatever navigation icon the toolbar had after
            // setupBackNavigation.
            toolbar.setNavigationIcon(com.greencopper.coloursofostrava.R.drawable.ic_close);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // The controller must be assigned before the divider is built, because
        // SpacingDecorationProvider reads this.controller each time an item is measured.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Opens the detail fragment the tapped session builds for itself, through the hosting
        // FragmentActivity; nothing happens when getFragmentActivity returns null.
        final class OpenSessionDetail extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                SessionData it = (SessionData) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                FragmentActivity fragmentActivity = FriendSharedProgramFragment.this.getFragmentActivity();
                if (fragmentActivity != null) {
                    fragmentActivity.showFragment(it.getSession().getDetailFragment(), null);
                }
                return Unit.INSTANCE;
            }

            public OpenSessionDetail() {
                super(1);
            }
        }
        // Likes or unlikes the tapped session through the view model's program repository; this
        // callback does not touch the list itself.
        final class ToggleSessionLike extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                SessionData it = (SessionData) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                FriendSharedProgramFragment friendSharedProgramFragment = FriendSharedProgramFragment.this;
                SharingProgramViewModel viewModel = friendSharedProgramFragment.getViewModel();
                viewModel.getClass();
                viewModel.programRepository.likeOrUnlikeSession(it);
                return Unit.INSTANCE;
            }

            public ToggleSessionLike() {
                super(1);
            }
        }
        // Receives a string from the list and opens the VenueDetailFragment that FACTORY builds
        // from it; like the session callback it does nothing without a FragmentActivity.
        final class OpenVenueDetail extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                FragmentActivity fragmentActivity = FriendSharedProgramFragment.this.getFragmentActivity();
                if (fragmentActivity != null) {
                    fragmentActivity.showFragment(VenueDetailFragment.FACTORY.newInstance(it), null);
                }
                return Unit.INSTANCE;
            }

            public OpenVenueDetail() {
                super(1);
            }
        }
        // The callbacks go to the controller in the order session tap, like toggle, venue tap.
        this.controller = new FriendSharedProgramController(requireContext(), new OpenSessionDetail(), new ToggleSessionLike(), new OpenVenueDetail());
        Context context = requireContext();
        FriendSharedProgramController friendSharedProgramController = this.controller;
        if (friendSharedProgramController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("controller");
            throw null;
        }
        // Divider sizes come per item from SpacingDecorationProvider, and no divider is drawn
        // after the last item.
        RecyclerViewDivider.Builder builder = RecyclerViewDivider.with(requireContext());
        builder.sizeManager(new SpacingDecorationProvider(this));
        // dip converts 16 density-independent pixels for this activity's screen, for example 32 px
        // at density 2.0, and the value is used for both insets.
        builder.inset(DimensionsKt.dip(requireActivity(), 16), DimensionsKt.dip(requireActivity(), 16));
        builder.hideLastDivider();
        RecyclerViewDivider decoration = builder.build();
        // The header receives the controller and decoration, and its root view becomes the
        // fragment's view.
        FriendSharedProgramHeader friendSharedProgramHeader = new FriendSharedProgramHeader(context, friendSharedProgramController, decoration);
        this.layout = friendSharedProgramHeader;
        return friendSharedProgramHeader.getView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Relies on onCreateView having stored layout; each view lookup below throws
        // UninitializedPropertyAccessException with the property's name if it was left unset.
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FriendSharedProgramHeader friendSharedProgramHeader = this.layout;
        if (friendSharedProgramHeader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layout");
            throw null;
        }
        TextView textView = friendSharedProgramHeader.addButton;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnAdd");
            throw null;
        }
        // Each tap starts following the shared program and subscribes anew; the request's
        // disposable joins the fragment's composite with the other subscriptions.
        final class AddProgramClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                View it = (View) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                FriendSharedProgramFragment friendSharedProgramFragment = FriendSharedProgramFragment.this;
                CompositeDisposable compositeDisposable = friendSharedProgramFragment.getSubscriptions();
                SharingProgramViewModel viewModel = friendSharedProgramFragment.getViewModel();
                Completable startFollowing = viewModel.followedProgramsRepository.startFollowing(viewModel.programId);
                Intrinsics.checkNotNullParameter(startFollowing, "$this$subscribeOnIO");
                Scheduler scheduler = Schedulers.io();
                Objects.requireNonNull(scheduler, "scheduler is null");
                // subscribeOn moves the follow request to the IO scheduler, and observeOn brings
                // completion and error back to the main thread so showError may touch views.
                Completable subscribed = startFollowing.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
                MapSourceType mapSourceType = MapSourceType.instance;
                ErrorReporter errorReporter = new ErrorReporter(friendSharedProgramFragment);
                // MapSourceType.instance is the action run on completion; a failure goes through
                // IndexedConsumer with index 0 to ErrorReporter, which shows it.
                DisposableKt.plusAssign(compositeDisposable, subscribed.subscribe(mapSourceType, new IndexedConsumer(errorReporter, 0)));
                return Unit.INSTANCE;
            }

            public AddProgramClick() {
                super(1);
            }
        }
        Sdk25ListenersKt.onClick(textView, new AddProgramClick());
        TextView textView2 = friendSharedProgramHeader.discardButton;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnDiscard");
            throw null;
        }
        final class DiscardClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Activity activity = FriendSharedProgramFragment.this.getActivity();
                // Closes the whole hosting activity, not only this fragment; when getActivity()
                // returns null the tap does nothing.
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }

            public DiscardClick() {
                super(1);
            }
        }
        Sdk25ListenersKt.onClick(textView2, new DiscardClick());
        TextView textView3 = friendSharedProgramHeader.signInButton;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnLogin");
            throw null;
        }
        // Starts login through the lazily resolved LoginStrategy and hands it this fragment;
        // failures reported on getLoginErrors are shown by the subscription at the end of this
        // method.
        final class SignInClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((LoginStrategy) FriendSharedProgramFragment.this.loginViewModel.getValue()).startLogin(FriendSharedProgramFragment.this);
                return Unit.INSTANCE;
            }

            public SignInClick() {
                super(1);
            }
        }
        Sdk25ListenersKt.onClick(textView3, new SignInClick());
        CompositeDisposable compositeDisposable = this.getSubscriptions();
        SharingProgramViewModel viewModel = getViewModel();
        // The three streams come from the sharing view model's repositories, and only the first is
        // keyed by programId.
        Observable observeUserProgram = viewModel.followedProgramsRepository.observeUserProgram(viewModel.programId);
        Observable observeFollowedUserPrograms = viewModel.followedProgramsRepository.observeFollowedUserPrograms();
        Observable observeCurrentUser = viewModel.userRepository.observeCurrentUser();
        Intrinsics.checkParameterIsNotNull(observeUserProgram, "source1");
        Intrinsics.checkParameterIsNotNull(observeFollowedUserPrograms, "source2");
        Intrinsics.checkParameterIsNotNull(observeCurrentUser, "source3");
        // combineLatest emits nothing until every source has emitted once, then emits a new triple
        // whenever any source changes, so a change to the program, the followed list or the user
        // re-renders.
        Observable combineLatest = Observables.INSTANCE.combineLatest(observeUserProgram, observeFollowedUserPrograms, observeCurrentUser);
        Intrinsics.checkExpressionValueIsNotNull(combineLatest, "Observable.combineLatest\u2026 -> Triple(t1, t2, t3) })");
        SharingProgramDataMapper mapper = SharingProgramDataMapper.INSTANCE;
        // SharingProgramDataMapper turns each triple into the SharingProgramData that
        // StateRenderer reads.
        Observable map = combineLatest.map(mapper::invoke);
        Intrinsics.checkNotNullExpressionValue(map, "Observables.combineLates\u2026sLiked, isLoggedIn)\n    }");
        // Combining and mapping run on IO; results are delivered on the main thread because
        // StateRenderer changes view visibility.
        Observable states = map.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Shows the program and the part of the layout that fits the login and added state
        final class StateRenderer extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                SharingProgramData state = (SharingProgramData) obj;
                UserProgramFull userProgram = state.userProgram;
                // A state with no program leaves the list and all three layouts as they were.
                if (userProgram != null) {
                    FriendSharedProgramController friendSharedProgramController = FriendSharedProgramFragment.this.controller;
                    if (friendSharedProgramController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("controller");
                        throw null;
                    }
                    friendSharedProgramController.setUserProgram(userProgram);
                    View loggedInLayout = friendSharedProgramHeader.buttonsLayout;
                    if (loggedInLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutLoggedIn");
                        throw null;
                    }
                    // Not logged in shows only loggedOutLayout; logged in and not liked shows
                    // buttonsLayout; logged in and liked shows addedLayout. For example
                    // loggedIn=true, liked=false makes buttonsLayout VISIBLE and the other two
                    // GONE, and every state shows exactly one.
                    loggedInLayout.setVisibility(state.currentUserLoggedIn && !state.isAlreadyLiked ? View.VISIBLE : View.GONE);
                    View loggedOutLayout = friendSharedProgramHeader.loggedOutLayout;
                    if (loggedOutLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutLoggedOut");
                        throw null;
                    }
                    loggedOutLayout.setVisibility(!state.currentUserLoggedIn ? View.VISIBLE : View.GONE);
                    View programAddedLayout = friendSharedProgramHeader.addedLayout;
                    if (programAddedLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutProgramAdded");
                        throw null;
                    }
                    programAddedLayout.setVisibility(state.currentUserLoggedIn && state.isAlreadyLiked ? View.VISIBLE : View.GONE);
                }
                return Unit.INSTANCE;
            }

            public StateRenderer() {
                super(1);
            }
        }
        StateRenderer renderer = new StateRenderer();
        // Receives each state; errors on the stream go to ShowStateError instead.
        CallbackConsumer onNext = new CallbackConsumer(renderer, 1);
        // Shows a failure of the state stream; RxJava ends the stream after an error, so this
        // subscription renders no later states.
        final class ShowStateError extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Throwable it = (Throwable) obj;
                BaseToolbarFragment baseFragment = FriendSharedProgramFragment.this;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                baseFragment.showError(it);
                return Unit.INSTANCE;
            }

            public ShowStateError() {
                super(1);
            }
        }
        ShowStateError stateError = new ShowStateError();
        Disposable disposable = states.subscribe(onNext, new CallbackConsumer(stateError, 4));
        Intrinsics.checkNotNullExpressionValue(disposable, "override fun onViewCreat\u2026        }\n        }\n    }");
        // Joins the composite from getSubscriptions alongside the follow-request subscriptions.
        DisposableKt.plusAssign(compositeDisposable, disposable);
        CompositeDisposable compositeDisposable2 = this.getSubscriptions();
        // Login errors are only moved to the main thread; no subscribeOn is applied to them.
        Observable loginErrors = ((LoginStrategy) this.loginViewModel.getValue()).getLoginErrors().observeOn(AndroidSchedulers.mainThread());
        final class ShowLoginError extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Throwable it = (Throwable) obj;
                BaseToolbarFragment baseFragment = FriendSharedProgramFragment.this;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                baseFragment.showError(it);
                return Unit.INSTANCE;
            }

            public ShowLoginError() {
                super(1);
            }
        }
        ShowLoginError loginError = new ShowLoginError();
        // Each Throwable the login strategy emits arrives as an ordinary item, not a stream error,
        // and is passed to showError.
        Disposable loginDisposable = loginErrors.subscribe(new CallbackConsumer(loginError, 3));
        Intrinsics.checkNotNullExpressionValue(loginDisposable, "override fun onViewCreat\u2026        }\n        }\n    }");
        DisposableKt.plusAssign(compositeDisposable2, loginDisposable);
    }

    @Override
    public final String getTitleText() {
        return "";
    }

    @Override
    public final boolean isToolbarEnabled() {
        // Enables the toolbar whenever allowsBack is true, which the constructor sets.
        return this.allowsBack;
    }

    /**
     * The first call creates the view model through ViewModelProducer and reads the program_id
     * argument; later calls return the same instance.
     */
    public final SharingProgramViewModel getViewModel() {
        return (SharingProgramViewModel) this.viewModel.getValue();
    }
}
