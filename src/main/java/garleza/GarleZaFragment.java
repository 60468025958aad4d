/*
 * Shows one followed program as a list of liked sessions grouped by day, with the program name as
 * the toolbar title. Callers build it through Companion.newInstance, which stores the program id
 * in the arguments. The constructor only prepares a lazy view model whose Koin parameters read
 * that id on first access. onCreateView builds the GarleZaController with three click callbacks
 * and returns the list view. onViewCreated subscribes to the combined program and day streams,
 * maps each pair through ProgramDataMapper and pushes the result into that controller, so
 * onCreateView must set the shared controller field before any emission reaches ShowProgram.
 */
package garleza;

import androidx.appcompat.app.ActionBar;
import androidx.core.os.BundleKt;
import com.fondesa.recyclerviewdivider.RecyclerViewDivider;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.Observables;
import io.reactivex.schedulers.Schedulers;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParametersKt;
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

public final class GarleZaFragment extends BaseToolbarFragment {
    /**
     * Argument key shared by newInstance, which writes it, and the parameters provider, which
     * reads it.
     */
    private static final String PROGRAM_ID = "program_id";
    public GarleZaController controller;
    /**
     * Holds GarleZaViewModel. Every use goes through getValue(), which resolves it once and
     * returns the same instance afterwards.
     */
    public final Lazy viewModel$delegate;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final GarleZaFragment newInstance(String programId) {
            Intrinsics.checkNotNullParameter(programId, "programId");
            GarleZaFragment garleZaFragment = new GarleZaFragment();
            // Setting arguments here rather than in the constructor lets the framework restore
            // them when it recreates the fragment.
            garleZaFragment.setArguments(BundleKt.bundleOf(new Pair<>(PROGRAM_ID, programId)));
            return garleZaFragment;
        }
    }

    public GarleZaFragment() {
        // Passes the program id from the arguments as the view model's parameters
        final class ParametersProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                Object[] parameters = new Object[1];
                BaseBundle arguments = GarleZaFragment.this.getArguments();
                // Throws if the fragment was created without arguments, for example through the
                // no-argument constructor alone. A bundle without the key yields a null id
                // instead.
                Intrinsics.checkNotNull(arguments);
                parameters[0] = arguments.getString(PROGRAM_ID);
                return DefinitionParametersKt.parametersOf(parameters);
            }

            public ParametersProvider() {
                super(0);
            }
        }
        ParametersProvider parametersProvider = new ParametersProvider();
        FragmentOwnerInit ownerInit = new FragmentOwnerInit(this);
        // NONE skips synchronization, so the view model must first be read from a single thread.
        // Here that happens in onViewCreated or in a session callback.
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelLazy(this, ownerInit, parametersProvider));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final class OpenSession extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o1) {
                SessionData data = (SessionData) o1;
                Intrinsics.checkNotNullParameter(data, "it");
                FragmentActivity activity = GarleZaFragment.this.getFragmentActivity();
                if (activity != null) {
                    // When getFragmentActivity() returns null, the tap is silently dropped.
                    activity.showFragment(data.getSession().getDetailFragment(), null);
                }
                return Unit.INSTANCE;
            }

            public OpenSession() {
                super(1);
            }
        }
        final class LikeSession extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o1) {
                SessionData data = (SessionData) o1;
                Intrinsics.checkNotNullParameter(data, "it");
                GarleZaViewModel viewModel = (GarleZaViewModel) GarleZaFragment.this.viewModel$delegate.getValue();
                // The like state change itself is left to programRepository, and nothing on screen
                // is updated directly here.
                viewModel.programRepository.likeOrUnlikeSession(data);
                return Unit.INSTANCE;
            }

            public LikeSession() {
                super(1);
            }
        }
        final class OpenVenue extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o1) {
                String venueId = (String) o1;
                Intrinsics.checkNotNullParameter(venueId, "it");
                FragmentActivity activity = GarleZaFragment.this.getFragmentActivity();
                if (activity != null) {
                    // Same null-activity rule as OpenSession. The venue id string goes straight
                    // into the venue detail factory.
                    activity.showFragment(VenueDetailFragment.FACTORY.newInstance(venueId), null);
                }
                return Unit.INSTANCE;
            }

            public OpenVenue() {
                super(1);
            }
        }
        // A new controller is built on every onCreateView, so a recreated view replaces the
        // instance that ShowProgram writes into.
        this.controller = new GarleZaController(requireContext(), new OpenSession(), new LikeSession(), new OpenVenue());
        Context context = requireContext();
        GarleZaController controller = this.controller;
        BottomNavigationView navigation = null;
        // Mirrors Kotlin's lateinit check. The field was assigned just above, so this branch
        // cannot be taken here.
        if (controller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("controller");
            throw null;
        }
        androidx.fragment.app.FragmentActivity activity = getActivity();
        // Only MainActivity supplies a bottom navigation view. Any other host leaves it null for
        // the adapter.
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (mainActivity != null) {
            navigation = mainActivity.getBottomNavigationView();
        }
        BottomNavigationView bottomNavigation = navigation;
        // Inset divider built from this fragment, which becomes the list's only item decoration.
        RecyclerViewDivider itemDecorator = DividerDecorations.createInsetDivider(this);
        return new GarleZaAdapter(context, controller, bottomNavigation, itemDecorator).getView();
    }

    @Override
    public final void onToolbarReady(ActionBar navController, Toolbar toolbar) {
        setupBackNavigation(navController);
    }

    @Override
    public final String getTitleText() {
        // Starts blank, and ShowProgram later sets the toolbar title to the program name.
        return "";
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        CompositeDisposable subscriptions = this.getSubscriptions();
        GarleZaViewModel viewModel = (GarleZaViewModel) viewModel$delegate.getValue();
        // combineLatest emits nothing until both the user program and the day collection have
        // emitted. After that it emits a new pair whenever either source emits again.
        Observable combined = Observables.INSTANCE.combineLatest(viewModel.followedProgramsRepository.observeUserProgram(viewModel.programId), viewModel.daysRepository.observeCollection());
        ProgramDataMapper mapper = ProgramDataMapper.INSTANCE;
        // Turns each pair into ProgramData. A missing user program becomes an empty name and an
        // empty day map.
        Observable programData = combined.map(new MapFunction(mapper, 1));
        Intrinsics.checkNotNullExpressionValue(programData, "Observables.combineLates\u2026ptyMap())\n        }\n    }");
        // Subscribing happens on the io scheduler, and results are delivered on the main thread,
        // where ShowProgram updates views.
        Observable scheduled = programData.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        final class ShowProgram extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o1) {
                ProgramData data = (ProgramData) o1;
                BaseToolbarFragment fragment = GarleZaFragment.this;
                Toolbar toolbar = fragment.getToolbar();
                // The toolbar may be absent, in which case only the controller is updated.
                if (toolbar != null) {
                    toolbar.setTitle(data.getName());
                }
                GarleZaController garleZaController = GarleZaFragment.this.controller;
                // Cannot fire in the normal lifecycle, since onCreateView assigns the field before
                // onViewCreated runs.
                if (garleZaController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("controller");
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(data, "programData");
                garleZaController.setProgramData(data);
                return Unit.INSTANCE;
            }

            public ShowProgram() {
                super(1);
            }
        }
        ShowProgram showProgram = new ShowProgram();
        // Class ID 0 selects the GarleZaFragment branch in CallbackConsumer.
        CallbackConsumer programConsumer = new CallbackConsumer(showProgram, 0);
        final class ShowError extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o1) {
                Throwable error = (Throwable) o1;
                BaseToolbarFragment fragment = GarleZaFragment.this;
                Intrinsics.checkNotNullExpressionValue(error, "it");
                fragment.showError(error);
                return Unit.INSTANCE;
            }

            public ShowError() {
                super(1);
            }
        }
        ShowError showError = new ShowError();
        // Values go to ShowProgram through CallbackConsumer, and errors go to ShowError through
        // ProgramShareConsumer created with id 1.
        Disposable subscription = scheduled.subscribe(programConsumer, new ProgramShareConsumer(showError, 1));
        Intrinsics.checkNotNullExpressionValue(subscription, "override fun onViewCreat\u2026(it)\n            })\n    }");
        // Adding the subscription to the base fragment's composite keeps it with the others held
        // there, instead of dropping the only reference to it.
        DisposableKt.plusAssign(subscriptions, subscription);
    }
}
