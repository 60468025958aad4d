/*
 * Builds the screen that lists the user's liked sessions by day, with one tab per day and a share
 * button. onCreateView creates a MyProgramController wired to three callbacks (open session
 * detail, toggle like, open venue) and builds a MyProgramLayout around it. onViewCreated then
 * binds the view model's live data to that layout: the login state shows or hides the share
 * button, the day list rebuilds the tabs, and the session list feeds the controller. The layout
 * and controller fields are filled in onCreateView, which must run before onViewCreated.
 */
package app.myprogram;

import org.jetbrains.anko.Sdk25ListenersKt;
import androidx.appcompat.app.ActionBar;
import com.fondesa.recyclerviewdivider.RecyclerViewDivider;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import datadownloader.CallbackAdapter;

import com.greencopper.coloursofostrava.R;

import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import cz.alrenex.a4e.screens.main.MainActivity;
import cz.alrenex.a4e.screens.myprogram.MyProgramController;

import app.friends.program.IndexedConsumer;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.screen.BaseToolbarFragment;

import app.ui.DividerDecorations;

import venuedetail.VenueDetailFragment;
import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import org.koin.androidx.viewmodel.ViewModelOwner;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

public final class MyProgramFragment extends BaseToolbarFragment {
    /**
     * Set in onCreateView. onViewCreated throws an uninitialized-property exception if it is still
     * null.
     */
    public MyProgramLayout layout;
    /**
     * Set in onCreateView and given each new session list by the SessionsChanged observer, which
     * throws if it is null.
     */
    public MyProgramController controller;
    /**
     * The lazy uses LazyThreadSafetyMode.NONE, so it has no locking and must be read from one
     * thread only. The first read looks up the DaySchedulerViewModel through Koin, and later reads
     * return the same instance.
     */
    public final Lazy viewModel;

    public MyProgramFragment() {
        // OwnerProvider supplies Koin with this fragment as the view model's owner, and
        // ViewModelLoader performs the lookup when the lazy is first read.
        OwnerProvider ownerProvider = new OwnerProvider(this);
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLoader(this, ownerProvider));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Opens the tapped session's detail fragment through the host FragmentActivity. If
        // getFragmentActivity returns null, the tap does nothing.
        class ShowDetail extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                SessionData it = (SessionData) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                FragmentActivity fragmentActivity = MyProgramFragment.this.getFragmentActivity();
                if (fragmentActivity != null) {
                    fragmentActivity.showFragment(it.getSession().getDetailFragment(), null);
                }
                return Unit.INSTANCE;
            }

            public ShowDetail() {
                super(1);
            }
        }
        // Hands the tapped session to the repository's likeOrUnlikeSession. Nothing on screen
        // changes here directly, so any visible update has to come through the observers bound in
        // onViewCreated.
        class ToggleLike extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                SessionData it = (SessionData) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                MyProgramFragment myProgramFragment = MyProgramFragment.this;
                DaySchedulerViewModel viewModel = myProgramFragment.getViewModel();
                Objects.requireNonNull(viewModel);
                viewModel.programRepository.likeOrUnlikeSession(it);
                return Unit.INSTANCE;
            }

            public ToggleLike() {
                super(1);
            }
        }
        // Receives a venue id string and opens VenueDetailFragment for it, or does nothing when
        // there is no host FragmentActivity.
        class OpenVenue extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                String venueId = (String) obj;
                Intrinsics.checkNotNullParameter(venueId, "it");
                FragmentActivity fragmentActivity = MyProgramFragment.this.getFragmentActivity();
                if (fragmentActivity != null) {
                    fragmentActivity.showFragment(VenueDetailFragment.FACTORY.newInstance(venueId), null);
                }
                return Unit.INSTANCE;
            }

            public OpenVenue() {
                super(1);
            }
        }
        this.controller = new MyProgramController(new ShowDetail(), new ToggleLike(), new OpenVenue());
        Context context = requireContext();
        MyProgramController myProgramController = this.controller;
        // This throws only if controller is unset, which cannot happen right after the assignment
        // above.
        if (myProgramController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("controller");
            throw null;
        }
        // The bottom navigation bar can be reached only when the host is MainActivity. In any
        // other host it stays null, and only the toolbar lifts on scroll.
        androidx.fragment.app.FragmentActivity hostActivity = getActivity();
        BottomNavigationView callback = null;
        MainActivity mainActivity = hostActivity instanceof MainActivity ? (MainActivity) hostActivity : null;
        if (mainActivity != null) {
            callback = mainActivity.getBottomNavigationView();
        }
        // The inset divider becomes the session list's single item decoration.
        RecyclerViewDivider viewPool = DividerDecorations.createInsetDivider(this);
        MyProgramLayout myProgramLayout = new MyProgramLayout(context, myProgramController, viewPool, callback);
        this.layout = myProgramLayout;
        return myProgramLayout.getView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Both the layout and its share button must exist here; otherwise the method skips all
        // bindings and throws at its end.
        MyProgramLayout myProgramLayout = this.layout;
        if (myProgramLayout != null) {
            TextView textView = myProgramLayout.shareButton;
            if (textView != null) {
                class ShareClick extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object obj) {
                        View it = (View) obj;
                        Intrinsics.checkNotNullParameter(it, "it");
                        final MyProgramFragment myProgramFragment = MyProgramFragment.this;

                        // Each click starts a new share request. Its subscription goes into the
                        // fragment's CompositeDisposable so it is disposed along with the others.
                        // Results are delivered on the main thread because the handlers start an
                        // activity or show an error.
                        CompositeDisposable subscriptions = myProgramFragment.getSubscriptions();
                        Single singleShareInfo = myProgramFragment.getViewModel().programRepository.shareProgramAndObtainLink().observeOn(AndroidSchedulers.mainThread());
                        // On success, ShareTextHandler opens the share chooser with the returned
                        // text; on failure, ShareErrorHandler shows the error.
                        ShareTextHandler shareTextHandler = new ShareTextHandler(myProgramFragment);
                        IndexedConsumer onShareText = new IndexedConsumer(shareTextHandler, 5);
                        ShareErrorHandler shareErrorHandler = new ShareErrorHandler(myProgramFragment);
                        DisposableKt.plusAssign(subscriptions, singleShareInfo.subscribe(onShareText, new CallbackAdapter(shareErrorHandler, 7)));
                        return Unit.INSTANCE;
                    }

                    public ShareClick() {
                        super(1);
                    }
                }
                Sdk25ListenersKt.onClick(textView, new ShareClick());
                // The share button follows the logged-in flag and is only visible while the user
                // is logged in.
                observeLiveData(getViewModel().loggedInData, new ShareVisibility(myProgramLayout));
                final class DaysChanged extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object obj) {
                        List days = (List) obj;
                        Intrinsics.checkNotNullParameter(days, "days");
                        // Leave the screen once there are no days to show
                        if (days.isEmpty()) {
                            ComponentActivity activity = MyProgramFragment.this.getActivity();
                            if (activity != null) {
                                activity.onBackPressed();
                            }
                        }
                        // The listeners are removed before the tabs are cleared and added again,
                        // so the rebuild does not send selection events to DayTabListener. A new
                        // listener is attached only after every tab exists.
                        myProgramLayout.getDaysTabLayout().clearOnTabSelectedListeners();
                        myProgramLayout.getDaysTabLayout().removeAllTabs();
                        MyProgramLayout target = myProgramLayout;
                        Iterator it = days.iterator();
                        while (it.hasNext()) {
                            DaySchedulerViewModel.DayItem day = (DaySchedulerViewModel.DayItem) it.next();
                            TabLayout daysTabLayout = target.getDaysTabLayout();
                            TabLayout.Tab tab = target.getDaysTabLayout().newTab();
                            tab.setText(day.label);
                            // The day flagged as selected becomes the selected tab. Tab positions
                            // follow list order, and DayTabListener relies on this to index the
                            // days list by position.
                            daysTabLayout.addTab(tab, day.selected);
                        }
                        myProgramLayout.getDaysTabLayout().addOnTabSelectedListener(new DayTabListener(MyProgramFragment.this));
                        return Unit.INSTANCE;
                    }

                    public DaysChanged() {
                        super(1);
                    }
                }
                observeLiveData(getViewModel().dayItems, new DaysChanged());
                final class SessionsChanged extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object obj) {
                        List sessions = (List) obj;
                        Intrinsics.checkNotNullParameter(sessions, "sessions");
                        MyProgramController controller = MyProgramFragment.this.controller;
                        if (controller == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("controller");
                            throw null;
                        }
                        controller.setSessions(sessions);
                        return Unit.INSTANCE;
                    }

                    public SessionsChanged() {
                        super(1);
                    }
                }
                // Each emitted session list replaces the controller's content in full.
                observeLiveData(getViewModel().likedSessionsData, new SessionsChanged());
                return;
            }
            // Reached only when the layout exists but its shareButton is still null.
            Intrinsics.throwUninitializedPropertyAccessException("btnShare");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("layout");
        throw null;
    }

    @Override
    public final String getTitleText() {
        String string = getString(R.string.program_my_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.program_my_title)");
        return string;
    }

    @Override
    public final void onToolbarReady(ActionBar appCompatActivity, Toolbar toolbar) {
        // Only back navigation is set up here; the share button is placed in the toolbar by the
        // layout.
        setupBackNavigation(appCompatActivity);
    }

    public final DaySchedulerViewModel getViewModel() {
        return (DaySchedulerViewModel) this.viewModel.getValue();
    }

    /**
     * Builds the ViewModelOwner for the Koin lookup from the fragment it was given.
     */
    private static final class OwnerProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public final Object invoke() {
            ViewModelOwner.Companion owner = ViewModelOwner.Companion;
            // The same fragment is passed as both arguments of owner.from.
            return owner.from(fragment, fragment);
        }

        public OwnerProvider(Fragment $receiver) {
            super(0);
            this.fragment = $receiver;
        }
    }

    private static final class ViewModelLoader extends Lambda implements Function0 {
        public final Fragment fragment;
        public final Function0 provider;

        @Override
        public final Object invoke() {
            // Asks Koin for a DaySchedulerViewModel using the owner from provider, with null for
            // the other optional arguments.
            return FragmentExtKt.getViewModel(this.fragment, null, null, this.provider, Reflection.getOrCreateKotlinClass(DaySchedulerViewModel.class), null);
        }

        public ViewModelLoader(Fragment $receiver, Function0 provider) {
            super(0);
            this.fragment = $receiver;
            this.provider = provider;
        }
    }

    private static final class ShareVisibility extends Lambda implements Function1 {
        public final MyProgramLayout layout;

        @Override
        public final Object invoke(Object obj) {
            // Unboxing the emitted Boolean would fail if the live data ever emitted null.
            boolean logged = ((Boolean) obj).booleanValue();
            View textView = layout.shareButton;
            if (textView != null) {
                // 0 is View.VISIBLE and 8 is View.GONE, so when logged out the button is hidden
                // and takes no space in the toolbar.
                textView.setVisibility(logged ? 0 : 8);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("btnShare");
            throw null;
        }

        public ShareVisibility(MyProgramLayout layout) {
            super(1);
            this.layout = layout;
        }
    }
}
