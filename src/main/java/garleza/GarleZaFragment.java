package garleza;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import app.screen.BaseToolbarFragment;
import app.ui.DividerDecorations;
import app.privolor.ProgramShareConsumer;
import venuedetail.VenueDetailFragment;

import cz.alrenex.a4e.model.ProgramData;
import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.model.api.MapFunction;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import cz.alrenex.a4e.screens.friends.detail.GarleZaController;
import cz.alrenex.a4e.screens.main.MainActivity;

import d3.g_2;

import d7.s8_2;

import eg.n_2;

import eh.h_2;
import eh.o_2;

import f3.m_2;

import rh.l_2;

import sh.k_2;

public final class GarleZaFragment extends BaseToolbarFragment {
    /**
     * This key must match in both places: newInstance writes it, and ParametersProvider reads it
     * back.
     */
    private static final String PROGRAM_ID = "program_id";
    public GarleZaController controller;
    public final eh.e_2 viewModel$delegate;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final GarleZaFragment newInstance(String programId) {
            s8_2.h(programId, "programId");
            GarleZaFragment garleZaFragment = new GarleZaFragment();
            // The id travels as a PROGRAM_ID pair so the fragment's own code can read it from its
            // arguments.
            f3.f_2.k(garleZaFragment, new h_2<>(PROGRAM_ID, programId));
            return garleZaFragment;
        }
    }

    public GarleZaFragment() {
        // Passes the program id from the arguments as the view model's parameters
        final class ParametersProvider extends k_2 implements rh.a_2 {
            @Override
            public final Object b() {
                // This runs only when the provider is called, not in the constructor. newInstance
                // builds the fragment before it attaches the id, so the arguments do not exist yet
                // while the constructor runs.
                Object[] parameters = new Object[1];
                BaseBundle arguments = GarleZaFragment.this.A;
                s8_2.e(arguments);
                parameters[0] = arguments.getString(PROGRAM_ID);
                return m_2.u(parameters);
            }

            public ParametersProvider() {
                super(0);
            }
        }
        ParametersProvider parametersProvider = new ParametersProvider();
        FragmentOwnerInit ownerInit = new FragmentOwnerInit(this);
        // The view model is fetched through viewModel$delegate.getValue(). Building it does not
        // happen in this constructor, where the arguments are still unset.
        this.viewModel$delegate = m_2.p(eh.f_2.NONE, new FragmentViewModelLazy(this, ownerInit, parametersProvider));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        s8_2.h(inflater, "inflater");
        final class OpenSession extends k_2 implements l_2 {
            @Override
            public final Object invoke(Object o1) {
                SessionData data = (SessionData) o1;
                s8_2.h(data, "it");
                // With no host activity the tap is ignored, not queued.
                FragmentActivity activity = GarleZaFragment.this.getHostActivity();
                if (activity != null) {
                    FragmentActivity.openFragment$default(activity, data.getSession().getDetailFragment(), null, 2, null);
                }
                return o_2.a;
            }

            public OpenSession() {
                super(1);
            }
        }
        final class LikeSession extends k_2 implements l_2 {
            @Override
            public final Object invoke(Object o1) {
                SessionData data = (SessionData) o1;
                s8_2.h(data, "it");
                // Likes go through programRepository, not through the followed program this screen
                // shows.
                GarleZaViewModel viewModel = (GarleZaViewModel) GarleZaFragment.this.viewModel$delegate.getValue();
                viewModel.programRepository.likeOrUnlikeSession(data);
                return o_2.a;
            }

            public LikeSession() {
                super(1);
            }
        }
        final class OpenVenue extends k_2 implements l_2 {
            @Override
            public final Object invoke(Object o1) {
                String venueId = (String) o1;
                s8_2.h(venueId, "it");
                FragmentActivity activity = GarleZaFragment.this.getHostActivity();
                if (activity != null) {
                    FragmentActivity.openFragment$default(activity, VenueDetailFragment.companion.newInstance(venueId), null, 2, null);
                }
                return o_2.a;
            }

            public OpenVenue() {
                super(1);
            }
        }
        // The controller must exist before the adapter is built. The callbacks and onViewCreated
        // use it later.
        this.controller = new GarleZaController(o0(), new OpenSession(), new LikeSession(), new OpenVenue());
        Context context = o0();
        GarleZaController controller = this.controller;
        z7.d_2 navigation = null;
        if (controller == null) {
            s8_2.s("controller");
            throw null;
        }
        androidx.fragment.app.FragmentActivity activity = j();
        // The bottom navigation is passed only when the host is MainActivity. Otherwise the
        // adapter gets null.
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (mainActivity != null) {
            navigation = mainActivity.getNavigation();
        }
        z7.d_2 bottomNavigation = navigation;
        e5.b_2 itemDecorator = DividerDecorations.createInsetDivider(this);
        return new GarleZaAdapter(context, controller, bottomNavigation, itemDecorator).createView();
    }

    @Override
    public final void onToolbarReady(f.a_2 navController, Toolbar toolbar) {
        setupBackNavigation(navController);
    }

    @Override
    public final String getTitleText() {
        // The title stays empty until ShowProgram sets the program name on the toolbar.
        return "";
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        s8_2.h(view, "view");
        super.onViewCreated(view, savedInstanceState);
        hg.a_2 subscriptions = this.subscriptions;
        GarleZaViewModel viewModel = (GarleZaViewModel) viewModel$delegate.getValue();
        // ProgramDataMapper receives this pair: the optional followed program first, then the day
        // list.
        n_2 combined = bh.a_2.a(viewModel.followedProgramsRepository.observeUserProgram(viewModel.programId), viewModel.daysRepository.observeCollection());
        ProgramDataMapper mapper = ProgramDataMapper.INSTANCE;
        n_2 programData = combined.map(new MapFunction(mapper, 1));
        s8_2.g(programData, "Observables.combineLates\u2026ptyMap())\n        }\n    }");
        n_2 scheduled = g_2.S(g_2.j0(programData));
        final class ShowProgram extends k_2 implements l_2 {
            @Override
            public final Object invoke(Object o1) {
                ProgramData data = (ProgramData) o1;
                BaseToolbarFragment fragment = GarleZaFragment.this;
                Companion companion = GarleZaFragment.Companion;
                Toolbar toolbar = fragment.getToolbar();
                // The toolbar can be absent. The data is still handed to the controller.
                if (toolbar != null) {
                    toolbar.setTitle(data.getName());
                }
                GarleZaController garleZaController = GarleZaFragment.this.controller;
                if (garleZaController == null) {
                    s8_2.s("controller");
                    throw null;
                }
                s8_2.g(data, "programData");
                garleZaController.setProgramData(data);
                return o_2.a;
            }

            public ShowProgram() {
                super(1);
            }
        }
        ShowProgram showProgram = new ShowProgram();
        // Class ID 0 selects the GarleZaFragment branch in CallbackConsumer.
        CallbackConsumer programConsumer = new CallbackConsumer(showProgram, 0);
        final class ShowError extends k_2 implements l_2 {
            @Override
            public final Object invoke(Object o1) {
                Throwable error = (Throwable) o1;
                BaseToolbarFragment fragment = GarleZaFragment.this;
                s8_2.g(error, "it");
                Companion companion = GarleZaFragment.Companion;
                fragment.showError(error);
                return o_2.a;
            }

            public ShowError() {
                super(1);
            }
        }
        ShowError showError = new ShowError();
        // Errors go to showError. Program data reaches the controller through programConsumer.
        hg.b_2 subscription = scheduled.subscribe(programConsumer, new ProgramShareConsumer(showError, 1));
        s8_2.g(subscription, "override fun onViewCreat\u2026(it)\n            })\n    }");
        // Kept together with the fragment's other subscriptions instead of being dropped.
        f3.f_2.j(subscriptions, subscription);
    }
}
