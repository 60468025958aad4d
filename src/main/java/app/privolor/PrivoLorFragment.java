/*
 * Shows the user's followed friend programs as a list screen with edit mode, delete confirmation
 * and sharing. onCreateView builds a GarleZaListController wired to open, delete and share
 * actions, a divider decoration and the PrivoLorToolbar view. onViewCreated then subscribes to
 * three view-model streams on the main thread: the followedOnly flag drives edit mode, followed
 * programs fill the list, and the current user sets the logged-in state. Deleting opens a
 * confirmation dialog whose result returns to onConfirm with program_id, which asks the repository
 * to stop following it. Every subscription is added to getSubscriptions().
 */
package app.privolor;

import app.ui.ViewHelpers;
import org.jetbrains.anko.DimensionsKt;
import androidx.appcompat.app.ActionBar;
import androidx.core.os.BundleKt;
import com.fondesa.recyclerviewdivider.RecyclerViewDivider;
import com.fondesa.recyclerviewdivider.manager.drawable.DefaultDrawableManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseUser;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.greencopper.coloursofostrava.R;

import cz.alrenex.a4e.model.UserProgram;
import cz.alrenex.a4e.model.repository.ActionConsumerMapper;
import cz.alrenex.a4e.model.repository.CallbackConsumer;
import cz.alrenex.a4e.model.repository.MainScreenConsumer;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import cz.alrenex.a4e.screens.friends.GarleZaListController;
import cz.alrenex.a4e.screens.main.MainActivity;

import datadownloader.CallbackAdapter;

import app.dialog.ConfirmDialogFragment;

import garleza.GarleZaFragment;

import app.screen.BaseToolbarFragment;

import app.ui.OptionalValue;
import app.ui.SectionDividerDecider;

import app.value.ValueTypeNames;

import java.util.List;
import java.util.Objects;

/**
 * The inner action classes read the controller and layout fields and call getViewModel, so they
 * rely on onCreateView having run before onViewCreated.
 */
public final class PrivoLorFragment extends BaseToolbarFragment implements ConfirmDialogFragment.ConfirmListener {
    /**
     * Set at the end of onCreateView and handed to EditModeListener and FriendListUpdater, which
     * read its addButton.
     */
    public PrivoLorToolbar layout;
    /**
     * Replaced by a new instance on each onCreateView; the inner handlers read this field at call
     * time, so they act on the current instance.
     */
    public GarleZaListController controller;
    /**
     * Holds the PrivoLorViewModel, which ViewModelLazyInit creates on the first getViewModel call.
     */
    public final Lazy viewModelLazy;

    public PrivoLorFragment() {
        OwnerProvider ownerProvider = new OwnerProvider(this);
        // NONE means no locking, so the first getViewModel call must not race with another thread;
        // OwnerProvider makes this fragment the view model's owner.
        viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyInit(this, ownerProvider));
    }

    /**
     * The controller must be assigned first because both the divider decider and the layout take
     * it. layout is assigned last, and onViewCreated throws if it is still unset.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Each action is an inner class bound to this fragment: open shows the detail screen,
        // delete asks for confirmation, share requests a link.
        this.controller = new GarleZaListController(new OpenProgramAction(), new DeleteProgramAction(), new ShareProgramAction());
        Context context = requireContext();
        GarleZaListController controller = this.controller;
        // Cannot be null right after the assignment; the helper throws
        // UninitializedPropertyAccessException itself, so the throw null after it is never
        // reached. The same pattern recurs in this file.
        if (controller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("controller");
            throw null;
        }
        androidx.fragment.app.FragmentActivity hostActivity = getActivity();
        MainActivity activity;
        // Only a MainActivity host supplies a BottomNavigationView; any other host passes null to
        // PrivoLorToolbar.
        if (hostActivity instanceof MainActivity) {
            activity = (MainActivity) hostActivity;
        } else {
            activity = null;
        }
        BottomNavigationView layoutHelper = activity != null ? activity.getBottomNavigationView() : null;
        GarleZaListController dividerController = this.controller;
        if (dividerController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("controller");
            throw null;
        }
        Context dividerContext = requireContext();
        RecyclerViewDivider.Builder builder = RecyclerViewDivider.with(dividerContext);
        // Divider thickness is one dip, so on a screen with density 3.0 it becomes 3 pixels.
        builder.size(DimensionsKt.dip(requireActivity(), 1));
        // The divider is a flat ColorDrawable in the color that ViewHelpers.dividerColor returns
        // for this fragment.
        int dividerColor = ViewHelpers.dividerColor(this);
        ColorDrawable drawable = new ColorDrawable(dividerColor);
        builder.drawableManager(new DefaultDrawableManager(drawable));
        // hideLastDivider is left off, the builder's default.
        // The decider gets the same controller the layout uses, so divider placement follows that
        // controller's contents.
        builder.visibilityManager(new SectionDividerDecider(dividerController));
        // The values 16 and 16 here, like the 1 above, each go through DimensionsKt.dip with requireActivity().
        builder.inset(DimensionsKt.dip(requireActivity(), 16), DimensionsKt.dip(requireActivity(), 16));
        // A fresh decoration is built for each view and handed to PrivoLorToolbar.
        RecyclerViewDivider decoration = builder.build();
        ToggleFollowedAction toggleAction = new ToggleFollowedAction();
        // getView() supplies the root view that Android uses as this fragment's view.
        return (layout = new PrivoLorToolbar(context, controller, layoutHelper, decoration, toggleAction)).getView();
    }

    /**
     * onCreateView must have run first, or the layout check throws. All three subscriptions are added to
     * subscriptions, so they share its lifetime.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        PrivoLorToolbar layout = this.layout;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layout");
            throw null;
        }
        CompositeDisposable editSubscriptions = this.getSubscriptions();
        // Emissions move to the main thread because EditModeListener changes views.
        Observable followedOnly = getViewModel().followedOnly.observeOn(AndroidSchedulers.mainThread());
        EditModeListener editModeListener = new EditModeListener(layout, this);
        // Index 0 only selects a switch arm in ProgramStateConsumer; each Boolean reaches
        // EditModeListener unchanged.
        Disposable editSubscription = followedOnly.subscribe(new ProgramStateConsumer(editModeListener, 0));
        // Throws NullPointerException if subscribe returned null; the string is only the message.
        Intrinsics.checkNotNullExpressionValue(editSubscription, "override fun onViewCreat\u2026       })\n        }\n    }");
        DisposableKt.plusAssign(editSubscriptions, editSubscription);
        CompositeDisposable listSubscriptions = this.getSubscriptions();
        PrivoLorViewModel viewModel = getViewModel();
        // The followed programs come straight from the repository the view model holds.
        Observable followedPrograms = viewModel.followedProgramsRepository.observeFollowedUserPrograms();
        ListEmptyRefresher refresher = new ListEmptyRefresher(viewModel);
        // doOnNext sits before observeOn, so the refresher runs on the emitting thread for each
        // list, before that list is passed to the main thread.
        Observable followedProgramsObservable = followedPrograms.doOnNext(new CallbackConsumer(refresher, 2));
        Intrinsics.checkNotNullExpressionValue(followedProgramsObservable, "viewModel.observePrivoLor()");
        Observable scheduledPrograms = followedProgramsObservable.observeOn(AndroidSchedulers.mainThread());
        // This updater keeps the layout checked above, so a later onCreateView with a new layout
        // does not reach this subscription.
        FriendListUpdater listUpdater = new FriendListUpdater(layout);
        ProgramActionConsumer listConsumer = new ProgramActionConsumer(listUpdater, 0);
        ErrorHandler errorHandler = new ErrorHandler();
        // Errors in the list stream go through ActionConsumerMapper to ErrorHandler, which passes
        // them to showError.
        Disposable listSubscription = scheduledPrograms.subscribe(listConsumer, new ActionConsumerMapper(errorHandler, 3));
        Intrinsics.checkNotNullExpressionValue(listSubscription, "override fun onViewCreat\u2026       })\n        }\n    }");
        DisposableKt.plusAssign(listSubscriptions, listSubscription);
        CompositeDisposable userSubscriptions = this.getSubscriptions();
        // The current user is observed on the main thread because LoginStateHandler updates the
        // controller.
        Observable currentUser = getViewModel().userRepository.observeCurrentUser().observeOn(AndroidSchedulers.mainThread());
        LoginStateHandler loginStateHandler = new LoginStateHandler();
        MainScreenConsumer loginConsumer = new MainScreenConsumer(loginStateHandler, 2);
        LoginErrorHandler loginErrorHandler = new LoginErrorHandler();
        // Errors in the user stream reach LoginErrorHandler through FunctionWrapper and end in
        // showError, like list errors.
        Disposable userSubscription = currentUser.subscribe(loginConsumer, new FunctionWrapper(loginErrorHandler, 0));
        Intrinsics.checkNotNullExpressionValue(userSubscription, "override fun onViewCreat\u2026       })\n        }\n    }");
        DisposableKt.plusAssign(userSubscriptions, userSubscription);
    }

    /**
     * Receives the bundle built in DeleteProgramAction; null data or a missing program_id does
     * nothing.
     */
    @Override
    public final void onConfirm(Bundle data) {
        if (data != null) {
            String programId = data.getString("program_id");
            if (programId != null) {
                CompositeDisposable subscriptions = this.getSubscriptions();
                PrivoLorViewModel viewModel = getViewModel();
                Objects.requireNonNull(viewModel);
                // The unfollow request is a Completable observed on the main thread.
                Completable stopFollowing = viewModel.followedProgramsRepository.stopFollowing(programId).observeOn(AndroidSchedulers.mainThread());
                ValueTypeNames onComplete = ValueTypeNames.INSTANCE;
                IgnoreErrorFunction ignoreError = IgnoreErrorFunction.INSTANCE;
                // Completion goes to ValueTypeNames.INSTANCE and errors to IgnoreErrorFunction
                // through CallbackAdapter; the disposable joins the fragment's subscriptions.
                DisposableKt.plusAssign(subscriptions, stopFollowing.subscribe(onComplete, new CallbackAdapter(ignoreError, 1)));
            }
        }
    }

    @Override
    public final String getTitleText() {
        // getString needs the fragment attached to a host.
        String title = getString(R.string.home_friends);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.home_friends)");
        return title;
    }

    @Override
    public final void onToolbarReady(ActionBar actionBar, Toolbar toolbar) {
        // The base class sets up back navigation; EditModeListener later hides or restores the up
        // arrow.
        setupBackNavigation(actionBar);
    }

    public final PrivoLorViewModel getViewModel() {
        // The first call runs ViewModelLazyInit; later calls return the same instance.
        return (PrivoLorViewModel) viewModelLazy.getValue();
    }

    // Opens the detail screen of the tapped friend program.
    final class OpenProgramAction extends Lambda implements Function1 {
        @Override
        public final Object invoke(Object value) {
            UserProgram program = (UserProgram) value;
            // Throws if the controller passes a null program.
            Intrinsics.checkNotNullParameter(program, "userProgram");
            FragmentActivity activity = PrivoLorFragment.this.getFragmentActivity();
            // Without a FragmentActivity host the tap is ignored.
            if (activity != null) {
                // Opens GarleZaFragment for the program's id, with null as showFragment's second
                // argument.
                activity.showFragment(GarleZaFragment.Companion.newInstance(program.getId()), null);
            }
            return Unit.INSTANCE;
        }

        OpenProgramAction() {
            super(1);
        }
    }

    // Asks for confirmation before unfollowing a friend program.
    final class DeleteProgramAction extends Lambda implements Function1 {
        @Override
        public final Object invoke(Object value) {
            UserProgram program = (UserProgram) value;
            Intrinsics.checkNotNullParameter(program, "userProgram");
            Fragment fragment = PrivoLorFragment.this;
            Objects.requireNonNull(fragment);
            ConfirmDialogFragment.Factory factory = ConfirmDialogFragment.factory;
            Pair[] arguments = new Pair[1];
            String id = program.getId();
            // program_id is the key that onConfirm reads back to find which program to unfollow.
            arguments[0] = new Pair<>("program_id", id);
            // Four string resources are passed in the order title, message, delete, close, then
            // the bundle that onConfirm expects to receive.
            DialogFragment dialog = factory.newInstance(R.string.friends_list_delete_title,
                    R.string.friends_list_delete_message,
                    R.string.general_delete,
                    R.string.general_close, BundleKt.bundleOf(arguments));
            // Using the child fragment manager makes this fragment the dialog's parent.
            FragmentManager manager = fragment.getChildFragmentManager();
            // The dialog is shown through fragment.getChildFragmentManager() under
            // ConfirmDialogFragment.TAG.
            dialog.show(manager, ConfirmDialogFragment.TAG);
            return Unit.INSTANCE;
        }

        DeleteProgramAction() {
            super(1);
        }
    }

    final class ShareProgramAction extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            PrivoLorFragment fragment = PrivoLorFragment.this;
            CompositeDisposable subscriptions = fragment.getSubscriptions();
            // The link request is a Single moved to the main thread because ShareTextHandler
            // starts an activity.
            Single shareLink = fragment.getViewModel().programRepository.shareProgramAndObtainLink().observeOn(AndroidSchedulers.mainThread());
            ShareTextHandler shareTextHandler = new ShareTextHandler(fragment);
            ProgramShareConsumer shareConsumer = new ProgramShareConsumer(shareTextHandler, 0);
            ShareErrorHandler shareErrorHandler = ShareErrorHandler.INSTANCE;
            // Success goes through ProgramShareConsumer to ShareTextHandler, and failure goes
            // through ProgramQueryConsumer to ShareErrorHandler.INSTANCE; the disposable joins the
            // fragment's subscriptions.
            DisposableKt.plusAssign(subscriptions, shareLink.subscribe(shareConsumer, new ProgramQueryConsumer(shareErrorHandler, 0)));
            return Unit.INSTANCE;
        }

        ShareProgramAction() {
            super(0);
        }
    }

    /**
     * This only calls toggleFollowedOnly. The visible change arrives through the followedOnly
     * subscription made in onViewCreated.
     */
    final class ToggleFollowedAction extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            PrivoLorFragment fragment = PrivoLorFragment.this;
            fragment.getViewModel().toggleFollowedOnly();
            return Unit.INSTANCE;
        }

        ToggleFollowedAction() {
            super(0);
        }
    }

    /**
     * Receives each list of followed programs from the subscription made in onViewCreated.
     */
    final class FriendListUpdater extends Lambda implements Function1 {
        private final PrivoLorToolbar layout;

        @Override
        public final Object invoke(Object value) {
            List list = (List) value;
            GarleZaListController controller = PrivoLorFragment.this.controller;
            if (controller == null) {
                Intrinsics.throwUninitializedPropertyAccessException("controller");
                throw null;
            }
            // The list goes to the controller unchanged, null included.
            controller.setPrivoLor(list);
            View editButton = layout.addButton;
            if (editButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnEdit");
                throw null;
            }
            // The edit button is only shown while the list has items.
            editButton.setVisibility(((list != null && !list.isEmpty() ? 0 : 1) ^ 1) == 0 ? 8 : 0);
            return Unit.INSTANCE;
        }

        FriendListUpdater(PrivoLorToolbar layout) {
            super(1);
            this.layout = layout;
        }
    }

    /**
     * Error callback of the followed-programs subscription.
     */
    final class ErrorHandler extends Lambda implements Function1 {
        @Override
        public final Object invoke(Object value) {
            Throwable error = (Throwable) value;
            BaseToolbarFragment fragment = PrivoLorFragment.this;
            // Throws NullPointerException if the stream delivered a null Throwable.
            Intrinsics.checkNotNullExpressionValue(error, "it");
            fragment.showError(error);
            return Unit.INSTANCE;
        }

        ErrorHandler() {
            super(1);
        }
    }

    /**
     * Runs for each current-user emission and reads controller at call time.
     */
    final class LoginStateHandler extends Lambda implements Function1 {
        @Override
        public final Object invoke(Object value) {
            OptionalValue currentUser = (OptionalValue) value;
            GarleZaListController controller = PrivoLorFragment.this.controller;
            if (controller == null) {
                Intrinsics.throwUninitializedPropertyAccessException("controller");
                throw null;
            }
            // The cast throws ClassCastException if value holds anything other than a
            // FirebaseUser; for example, a signed-in, non-anonymous user gives setLoggedIn(true).
            FirebaseUser user = (FirebaseUser) currentUser.value;
            // A null currentUser.value counts as logged out. A user counts as logged in only when
            // isAnonymous() is false.
            controller.setLoggedIn(user != null && !user.isAnonymous());
            return Unit.INSTANCE;
        }

        LoginStateHandler() {
            super(1);
        }
    }

    /**
     * Error callback of the current-user subscription, with the same handling as ErrorHandler.
     */
    final class LoginErrorHandler extends Lambda implements Function1 {
        @Override
        public final Object invoke(Object value) {
            Throwable error = (Throwable) value;
            BaseToolbarFragment fragment = PrivoLorFragment.this;
            Intrinsics.checkNotNullExpressionValue(error, "it");
            fragment.showError(error);
            return Unit.INSTANCE;
        }

        LoginErrorHandler() {
            super(1);
        }
    }
}
