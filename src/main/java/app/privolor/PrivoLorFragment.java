package app.privolor;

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

import com.google.firebase.auth.FirebaseUser;
import com.greencopper.coloursofostrava.R;

import cz.alrenex.a4e.model.UserProgram;
import cz.alrenex.a4e.model.repository.ActionConsumerMapper;
import cz.alrenex.a4e.model.repository.CallbackConsumer;
import cz.alrenex.a4e.model.repository.MainScreenConsumer;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import cz.alrenex.a4e.screens.friends.GarleZaListController;
import cz.alrenex.a4e.screens.main.MainActivity;

import d7.s8_2;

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
 * Lists the friend programs the user follows, with open, delete and share actions. It implements
 * ConfirmListener so that the delete dialog reports back through onConfirm.
 */
public final class PrivoLorFragment extends BaseToolbarFragment implements ConfirmDialogFragment.ConfirmListener {
    public static final int UNSET_ID = 0;

    public PrivoLorToolbar layout;
    public GarleZaListController controller;
    /**
     * The view model is built only on the first getViewModel call, not in the constructor.
     */
    public final eh.e_2 viewModelLazy;

    public PrivoLorFragment() {
        OwnerProvider ownerProvider = new OwnerProvider(this);
        viewModelLazy = f3.m_2.p(eh.f_2.NONE, new ViewModelLazyInit(this, ownerProvider));
    }

    /**
     * The controller must be assigned first because both the divider decider and the layout take
     * it. layout is assigned last, and c0 throws if it is still unset.
     */
    @Override
    public final View N(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        s8_2.h(inflater, "inflater");
        this.controller = new GarleZaListController(new OpenProgramAction(), new DeleteProgramAction(), new ShareProgramAction());
        Context context = o0();
        GarleZaListController controller = this.controller;
        if (controller == null) {
            s8_2.s("controller");
            throw null;
        }
        androidx.fragment.app.r_2 hostActivity = j();
        MainActivity activity;
        // When the host is not MainActivity, layoutHelper is passed on as null.
        if (hostActivity instanceof MainActivity) {
            activity = (MainActivity) hostActivity;
        } else {
            activity = null;
        }
        z7.d_2 layoutHelper = activity != null ? activity.getLayoutHelper() : null;
        GarleZaListController dividerController = this.controller;
        if (dividerController == null) {
            s8_2.s("controller");
            throw null;
        }
        Context dividerContext = o0();
        e5.b_2.a_2 builder = new e5.b_2.a_2(dividerContext);
        builder.e(x2.u_2.e(m0(), 1));
        int dividerColor = d3.g_2.l(this);
        ColorDrawable drawable = new ColorDrawable(dividerColor);
        builder.a = new g5.a_2(drawable);
        builder.f = false;
        // The decider gets the same controller the layout uses, so divider placement follows that
        // controller's contents.
        builder.e = new SectionDividerDecider(dividerController);
        // The values 16 and 16 here, like the 1 above, each go through x2.u_2.e with m0().
        builder.d(x2.u_2.e(m0(), 16), x2.u_2.e(m0(), 16));
        e5.b_2 decoration = builder.a();
        ToggleFollowedAction toggleAction = new ToggleFollowedAction();
        return (layout = new PrivoLorToolbar(context, controller, layoutHelper, decoration, toggleAction)).createView();
    }

    /**
     * N must have run first, or the layout check throws. All three subscriptions are added to
     * subscriptions, so they share its lifetime.
     */
    @Override
    public final void c0(View view, Bundle savedInstanceState) {
        s8_2.h(view, "view");
        super.c0(view, savedInstanceState);
        PrivoLorToolbar layout = this.layout;
        if (layout == null) {
            s8_2.s("layout");
            throw null;
        }
        hg.a_2 editSubscriptions = this.subscriptions;
        eg.n_2 followedOnly = d3.g_2.S(getViewModel().followedOnly);
        EditModeListener editModeListener = new EditModeListener(layout, this);
        // Each followedOnly value goes to EditModeListener, which switches the edit icon, the
        // controller's edit mode and the action bar.
        hg.b_2 editSubscription = followedOnly.subscribe(new ProgramStateConsumer(editModeListener, 0));
        s8_2.g(editSubscription, "override fun onViewCreat\u2026       })\n        }\n    }");
        f3.f_2.j(editSubscriptions, editSubscription);
        hg.a_2 listSubscriptions = this.subscriptions;
        PrivoLorViewModel viewModel = getViewModel();
        eg.n_2 followedPrograms = viewModel.followedProgramsRepository.observeFollowedUserPrograms();
        ListEmptyRefresher refresher = new ListEmptyRefresher(viewModel);
        // doOnNext runs the refresher for each emitted list before FriendListUpdater receives it.
        eg.n_2 followedProgramsObservable = followedPrograms.doOnNext(new CallbackConsumer(refresher, 2));
        s8_2.g(followedProgramsObservable, "viewModel.observePrivoLor()");
        eg.n_2 scheduledPrograms = d3.g_2.S(followedProgramsObservable);
        FriendListUpdater listUpdater = new FriendListUpdater(layout);
        ProgramActionConsumer listConsumer = new ProgramActionConsumer(listUpdater, 0);
        ErrorHandler errorHandler = new ErrorHandler();
        // Errors on the list stream go to ErrorHandler and are shown through showError.
        hg.b_2 listSubscription = scheduledPrograms.subscribe(listConsumer, new ActionConsumerMapper(errorHandler, 3));
        s8_2.g(listSubscription, "override fun onViewCreat\u2026       })\n        }\n    }");
        f3.f_2.j(listSubscriptions, listSubscription);
        hg.a_2 userSubscriptions = this.subscriptions;
        // The current-user stream decides whether the controller treats the user as logged in.
        eg.n_2 currentUser = d3.g_2.S(getViewModel().userRepository.observeCurrentUser());
        LoginStateHandler loginStateHandler = new LoginStateHandler();
        MainScreenConsumer loginConsumer = new MainScreenConsumer(loginStateHandler, 2);
        LoginErrorHandler loginErrorHandler = new LoginErrorHandler();
        hg.b_2 userSubscription = currentUser.subscribe(loginConsumer, new FunctionWrapper(loginErrorHandler, 0));
        s8_2.g(userSubscription, "override fun onViewCreat\u2026       })\n        }\n    }");
        f3.f_2.j(userSubscriptions, userSubscription);
    }

    /**
     * Runs after the delete dialog is confirmed. If the bundle is null or has no "program_id",
     * nothing happens. The key must match the one DeleteProgramAction stores.
     */
    @Override
    public final void onConfirm(Bundle data) {
        if (data != null) {
            String programId = data.getString("program_id");
            if (programId != null) {
                hg.a_2 subscriptions = this.subscriptions;
                PrivoLorViewModel viewModel = getViewModel();
                Objects.requireNonNull(viewModel);
                eg.b_2 stopFollowing = d3.g_2.R(viewModel.followedProgramsRepository.stopFollowing(programId));
                ValueTypeNames onComplete = ValueTypeNames.INSTANCE;
                IgnoreErrorFunction ignoreError = IgnoreErrorFunction.INSTANCE;
                // Errors from stopFollowing go to IgnoreErrorFunction, which discards them, so a
                // failed unfollow shows nothing to the user.
                f3.f_2.j(subscriptions, stopFollowing.d(onComplete, new CallbackAdapter(ignoreError, 1)));
            }
        }
    }

    @Override
    public final String getTitleText() {
        String title = C(R.string.home_friends);
        s8_2.g(title, "getString(R.string.home_friends)");
        return title;
    }

    @Override
    public final void onToolbarReady(f.a_2 actionBar, Toolbar toolbar) {
        setupBackNavigation(actionBar);
    }

    public final PrivoLorViewModel getViewModel() {
        return (PrivoLorViewModel) viewModelLazy.getValue();
    }

    // Opens the detail screen of the tapped friend program.
    final class OpenProgramAction extends sh.k_2 implements rh.l_2 {
        @Override
        public final Object invoke(Object value) {
            UserProgram program = (UserProgram) value;
            s8_2.h(program, "userProgram");
            FragmentActivity activity = PrivoLorFragment.this.getFragmentActivity();
            // If the fragment has no activity, the tap is dropped.
            if (activity != null) {
                FragmentActivity.showFragment(activity, GarleZaFragment.Companion.newInstance(program.getId()), null, 2, null);
            }
            return eh.o_2.a;
        }

        OpenProgramAction() {
            super(1);
        }
    }

    // Asks for confirmation before unfollowing a friend program.
    final class DeleteProgramAction extends sh.k_2 implements rh.l_2 {
        @Override
        public final Object invoke(Object value) {
            UserProgram program = (UserProgram) value;
            s8_2.h(program, "userProgram");
            Fragment fragment = PrivoLorFragment.this;
            int unsetId = PrivoLorFragment.UNSET_ID;
            Objects.requireNonNull(fragment);
            ConfirmDialogFragment.Factory factory = ConfirmDialogFragment.factory;
            eh.h_2[] arguments = new eh.h_2[1];
            String id = program.getId();
            // The id is stored under "program_id" so that onConfirm can read it back from the
            // confirmed bundle.
            arguments[0] = new eh.h_2<>("program_id", id);
            DialogFragment dialog = factory.newInstance(R.string.friends_list_delete_title,
                    R.string.friends_list_delete_message,
                    R.string.general_delete,
                    R.string.general_close, k0.d_2.a(arguments));
            FragmentManager manager = fragment.m();
            ConfirmDialogFragment.Factory dialogFactory = ConfirmDialogFragment.factory;
            // The dialog is shown through fragment.m() under ConfirmDialogFragment.TAG.
            dialog.C0(manager, ConfirmDialogFragment.TAG);
            return eh.o_2.a;
        }

        DeleteProgramAction() {
            super(1);
        }
    }

    /**
     * Requests a share link and adds that request to subscriptions. The text goes to
     * ShareTextHandler, and errors go to ShareErrorHandler.
     */
    final class ShareProgramAction extends sh.k_2 implements rh.a_2 {
        @Override
        public final Object b() {
            PrivoLorFragment fragment = PrivoLorFragment.this;
            int unsetId = PrivoLorFragment.UNSET_ID;
            hg.a_2 subscriptions = fragment.subscriptions;
            eg.w_2 shareLink = d3.g_2.T(fragment.getViewModel().programRepository.shareProgramAndObtainLink());
            ShareTextHandler shareTextHandler = new ShareTextHandler(fragment);
            ProgramShareConsumer shareConsumer = new ProgramShareConsumer(shareTextHandler, 0);
            ShareErrorHandler shareErrorHandler = ShareErrorHandler.INSTANCE;
            f3.f_2.j(subscriptions, shareLink.g(shareConsumer, new ProgramQueryConsumer(shareErrorHandler, 0)));
            return eh.o_2.a;
        }

        ShareProgramAction() {
            super(0);
        }
    }

    /**
     * This only calls toggleFollowedOnly. The visible change arrives through the followedOnly
     * subscription made in c0.
     */
    final class ToggleFollowedAction extends sh.k_2 implements rh.a_2 {
        @Override
        public final Object b() {
            PrivoLorFragment fragment = PrivoLorFragment.this;
            int unsetId = PrivoLorFragment.UNSET_ID;
            fragment.getViewModel().toggleFollowedOnly();
            return eh.o_2.a;
        }

        ToggleFollowedAction() {
            super(0);
        }
    }

    final class FriendListUpdater extends sh.k_2 implements rh.l_2 {
        private final PrivoLorToolbar layout;

        @Override
        public final Object invoke(Object value) {
            List list = (List) value;
            GarleZaListController controller = PrivoLorFragment.this.controller;
            if (controller == null) {
                s8_2.s("controller");
                throw null;
            }
            // The visibility below works like this. A non-empty list gives 0 ^ 1 = 1, which is not
            // 0, so the button gets 0 (VISIBLE). A null or empty list gives 1 ^ 1 = 0, so it gets
            // 8 (GONE).
            controller.setPrivoLor(list);
            View editButton = layout.btnEdit;
            if (editButton == null) {
                s8_2.s("btnEdit");
                throw null;
            }
            // The edit button is only shown while the list has items.
            editButton.setVisibility(((list != null && !list.isEmpty() ? 0 : 1) ^ 1) == 0 ? 8 : 0);
            return eh.o_2.a;
        }

        FriendListUpdater(PrivoLorToolbar layout) {
            super(1);
            this.layout = layout;
        }
    }

    /**
     * Shows any error from the followed-programs stream.
     */
    final class ErrorHandler extends sh.k_2 implements rh.l_2 {
        @Override
        public final Object invoke(Object value) {
            Throwable error = (Throwable) value;
            BaseToolbarFragment fragment = PrivoLorFragment.this;
            s8_2.g(error, "it");
            int unsetId = PrivoLorFragment.UNSET_ID;
            fragment.showError(error);
            return eh.o_2.a;
        }

        ErrorHandler() {
            super(1);
        }
    }

    final class LoginStateHandler extends sh.k_2 implements rh.l_2 {
        @Override
        public final Object invoke(Object value) {
            OptionalValue currentUser = (OptionalValue) value;
            GarleZaListController controller = PrivoLorFragment.this.controller;
            if (controller == null) {
                s8_2.s("controller");
                throw null;
            }
            FirebaseUser user = (FirebaseUser) currentUser.value;
            // A null currentUser.value counts as logged out. A user counts as logged in only when
            // f0() is false.
            controller.setLoggedIn(user != null && !user.f0());
            return eh.o_2.a;
        }

        LoginStateHandler() {
            super(1);
        }
    }

    /**
     * Handles errors from the current-user stream the same way ErrorHandler does.
     */
    final class LoginErrorHandler extends sh.k_2 implements rh.l_2 {
        @Override
        public final Object invoke(Object value) {
            Throwable error = (Throwable) value;
            BaseToolbarFragment fragment = PrivoLorFragment.this;
            s8_2.g(error, "it");
            int unsetId = PrivoLorFragment.UNSET_ID;
            fragment.showError(error);
            return eh.o_2.a;
        }

        LoginErrorHandler() {
            super(1);
        }
    }
}
