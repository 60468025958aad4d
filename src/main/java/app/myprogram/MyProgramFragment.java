package app.myprogram;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.r_2;

import datadownloader.CallbackAdapter;

import com.greencopper.coloursofostrava.R;

import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import cz.alrenex.a4e.screens.main.MainActivity;
import cz.alrenex.a4e.screens.myprogram.MyProgramController;

import d7.s8_2;

import eg.w_2;

import eh.o_2;

import f3.m_2;

import app.friends.program.IndexedConsumer;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import rh.l_2;

import app.screen.BaseToolbarFragment;

import sh.k_2;

import app.ui.DividerDecorations;

import venuedetail.VenueDetailFragment;

/**
 * Lists liked sessions under day tabs. The share button is shown only while logged in.
 */
public final class MyProgramFragment extends BaseToolbarFragment {
    public MyProgramLayout layout;
    public MyProgramController controller;
    public final eh.e_2 viewModel;
    public static final int DEFAULT_TAB = 0;

    public MyProgramFragment() {
        MyProgramFragment$OwnerProvider ownerProvider = new MyProgramFragment$OwnerProvider(this);
        // The view model comes through ViewModelLoader, with OwnerProvider supplying its owner
        // from this fragment.
        viewModel = m_2.p(eh.f_2.NONE, new MyProgramFragment$ViewModelLoader(this, ownerProvider));
    }

    @Override
    public final View N(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        s8_2.h(inflater, "inflater");
        class ShowDetail extends k_2 implements l_2 {
            @Override
            public final Object invoke(Object obj) {
                SessionData it = (SessionData) obj;
                s8_2.h(it, "it");
                FragmentActivity fragmentActivity = MyProgramFragment.this.getFragmentActivity();
                if (fragmentActivity != null) {
                    // Opens the session's detail screen, or does nothing when no FragmentActivity
                    // is attached.
                    FragmentActivity.showFragment$default(fragmentActivity, it.getSession().getDetailFragment(), null, 2, null);
                }
                return o_2.a;
            }

            public ShowDetail() {
                super(1);
            }
        }
        class ToggleLike extends k_2 implements l_2 {
            @Override
            public final Object invoke(Object obj) {
                SessionData it = (SessionData) obj;
                s8_2.h(it, "it");
                MyProgramFragment myProgramFragment = MyProgramFragment.this;
                int i = DEFAULT_TAB;
                DaySchedulerViewModel viewModel = myProgramFragment.getViewModel();
                Objects.requireNonNull(viewModel);
                // The repository flips the session's liked state.
                viewModel.programRepository.likeOrUnlikeSession(it);
                return o_2.a;
            }

            public ToggleLike() {
                super(1);
            }
        }
        class OpenVenue extends k_2 implements l_2 {
            @Override
            public final Object invoke(Object obj) {
                String venueId = (String) obj;
                s8_2.h(venueId, "it");
                FragmentActivity fragmentActivity = MyProgramFragment.this.getFragmentActivity();
                if (fragmentActivity != null) {
                    // Opens the venue detail screen for the given venue id.
                    FragmentActivity.showFragment$default(fragmentActivity, VenueDetailFragment.FACTORY.newInstance(venueId), null, 2, null);
                }
                return o_2.a;
            }

            public OpenVenue() {
                super(1);
            }
        }
        this.controller = new MyProgramController(new ShowDetail(), new ToggleLike(), new OpenVenue());
        Context context = o0();
        MyProgramController myProgramController = this.controller;
        if (myProgramController == null) {
            s8_2.s("controller");
            throw null;
        }
        r_2 hostActivity = j();
        z7.d_2 callback = null;
        // The bottom bar exists only when hosted by MainActivity. Otherwise callback stays null
        // and the layout lifts only the toolbar.
        MainActivity mainActivity = hostActivity instanceof MainActivity ? (MainActivity) hostActivity : null;
        if (mainActivity != null) {
            callback = mainActivity.getBottomBar();
        }
        // This ends up as the list's only item decoration.
        e5.b_2 viewPool = DividerDecorations.createInsetDivider(this);
        MyProgramLayout myProgramLayout = new MyProgramLayout(context, myProgramController, viewPool, callback);
        this.layout = myProgramLayout;
        return myProgramLayout.getView();
    }

    @Override
    public final void c0(View view, Bundle savedInstanceState) {
        s8_2.h(view, "view");
        super.c0(view, savedInstanceState);
        MyProgramLayout myProgramLayout = this.layout;
        if (myProgramLayout != null) {
            TextView textView = myProgramLayout.shareButton;
            if (textView != null) {
                class ShareClick extends k_2 implements l_2 {
                    @Override
                    public final Object invoke(Object obj) {
                        View it = (View) obj;
                        s8_2.h(it, "it");
                        final MyProgramFragment myProgramFragment = MyProgramFragment.this;
                        int i = DEFAULT_TAB;

                        hg.a_2 subscriptions = myProgramFragment.subscriptions;
                        // Requests a share link. The text goes to ShareTextHandler and any error
                        // to ShareErrorHandler.
                        w_2 singleShareInfo = d3.g_2.T(myProgramFragment.getViewModel().programRepository.shareProgramAndObtainLink());
                        ShareTextHandler shareTextHandler = new ShareTextHandler(myProgramFragment);
                        IndexedConsumer onShareText = new IndexedConsumer(shareTextHandler, 5);
                        ShareErrorHandler shareErrorHandler = new ShareErrorHandler(myProgramFragment);
                        f3.f_2.j(subscriptions, singleShareInfo.g(onShareText, new CallbackAdapter(shareErrorHandler, 7)));
                        return o_2.a;
                    }

                    public ShareClick() {
                        super(1);
                    }
                }
                sh.w_2.f(textView, new ShareClick());
                // The share button follows the logged-in state.
                observeLiveData(getViewModel().loggedInData, new MyProgramFragment$ShareVisibility(myProgramLayout));
                final class DaysChanged extends k_2 implements l_2 {
                    @Override
                    public final Object invoke(Object obj) {
                        List days = (List) obj;
                        s8_2.h(days, "days");
                        // Leave the screen once there are no days to show
                        if (days.isEmpty()) {
                            ComponentActivity activity = MyProgramFragment.this.j();
                            if (activity != null) {
                                activity.onBackPressed();
                            }
                        }
                        // The tab state is cleared before the tabs are added again, so an update
                        // never appends to old tabs.
                        myProgramLayout.getDaysTabLayout().j0.clear();
                        myProgramLayout.getDaysTabLayout().l();
                        MyProgramLayout target = myProgramLayout;
                        Iterator it = days.iterator();
                        while (it.hasNext()) {
                            DaySchedulerViewModel.DayItem day = (DaySchedulerViewModel.DayItem) it.next();
                            y8.e_2 daysTabLayout = target.getDaysTabLayout();
                            y8.e_2.g_2 tab = target.getDaysTabLayout().j();
                            tab.b(day.label);
                            // Each day's selected flag decides which tab starts out selected.
                            daysTabLayout.b(tab, day.selected);
                        }
                        // The tabs are added in the order of the days list, and DayTabListener
                        // relies on that order.
                        myProgramLayout.getDaysTabLayout().a(new DayTabListener(MyProgramFragment.this));
                        return o_2.a;
                    }

                    public DaysChanged() {
                        super(1);
                    }
                }
                observeLiveData(getViewModel().dayItems, new DaysChanged());
                final class SessionsChanged extends k_2 implements l_2 {
                    @Override
                    public final Object invoke(Object obj) {
                        List sessions = (List) obj;
                        s8_2.h(sessions, "sessions");
                        MyProgramController controller = MyProgramFragment.this.controller;
                        if (controller == null) {
                            s8_2.s("controller");
                            throw null;
                        }
                        // The controller gets the full liked session list on every change.
                        controller.setSessions(sessions);
                        return o_2.a;
                    }

                    public SessionsChanged() {
                        super(1);
                    }
                }
                observeLiveData(getViewModel().likedSessionsData, new SessionsChanged());
                return;
            }
            s8_2.s("btnShare");
            throw null;
        }
        s8_2.s("layout");
        throw null;
    }

    @Override
    public final String getTitleText() {
        String string = C(R.string.program_my_title);
        s8_2.g(string, "getString(R.string.program_my_title)");
        return string;
    }

    @Override
    public final void onToolbarReady(f.a_2 appCompatActivity, Toolbar toolbar) {
        // Lets the toolbar navigate back.
        setupBackNavigation(appCompatActivity);
    }

    public final DaySchedulerViewModel getViewModel() {
        return (DaySchedulerViewModel) this.viewModel.getValue();
    }
}
