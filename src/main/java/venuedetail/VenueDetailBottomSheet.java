/*
 * Shows a venue's details as a bottom sheet. onCreateView builds a VenueDetailLayout around the
 * lazily made controller and five divider decorations. onViewCreated wires the close button and
 * subscribes to the view model's VenueDetailRepository, putting each emission into the title and
 * the controller on the main thread. Koin builds the view model with the venue_id argument, and
 * the subscription lives in compositeDisposable until the view or the fragment is destroyed.
 * Closing is handed to a parent MapFragment's view model, if there is one.
 */
package venuedetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import kotlin.collections.CollectionsKt;
import com.fondesa.recyclerviewdivider.RecyclerViewDivider;
import app.ui.DividerDecorations;
import app.ui.ViewExtensionsKt;
import kotlin.LazyKt;
import org.koin.core.parameter.DefinitionParametersKt;
import app.venuemap.MapFragment;
import app.venuemap.VenueMapViewModel;

import com.google.android.material.snackbar.Snackbar;

import cz.alrenex.a4e.screens.venuedetail.VenueDetailController;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import io.reactivex.disposables.CompositeDisposable;
import org.koin.androidx.viewmodel.ViewModelOwner;
import timber.log.Timber;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class VenueDetailBottomSheet extends Fragment {

    /**
     * The view model is built on first access, not at construction, because VenueIdSupplier reads
     * the fragment arguments only when Koin runs it. NONE skips locking, so access is expected
     * from one thread.
     */
    public final Lazy<VenueDetailViewModel> viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new ViewModelSupplier(this, new OwnerSupplier(this), new VenueIdSupplier()));
    /**
     * The controller is lazy because requireContext throws before the fragment is attached. The
     * final true sets the sheet's controller apart from the full-screen fragment's, which passes
     * false.
     */
    public final Lazy<VenueDetailController> controller =
            LazyKt.lazy(() ->
                    new VenueDetailController(requireContext(),
                            new SessionDetailOpener(VenueDetailBottomSheet.this),
                            new BottomSheetLikeAction(VenueDetailBottomSheet.this),
                            true));
    /**
     * Assigned in onCreateView and read by onViewCreated and the subscription callback, so it is
     * null before the view exists.
     */
    public VenueDetailLayout layout;
    /**
     * Owns the repository subscription and is cleared in onDestroyView and onDestroy.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // getController runs once for the layout and once per divider, but the Lazy returns one
        // instance, so the list and all five dividers share the same controller.
        VenueDetailLayout layout = new VenueDetailLayout(requireContext(), getController(), CollectionsKt.listOf(new RecyclerViewDivider[]{DividerDecorations.createCardDivider(VenueDetailBottomSheet.this, getController()), DividerDecorations.createFooterDivider(VenueDetailBottomSheet.this, getController()), DividerDecorations.createGroupedDivider(VenueDetailBottomSheet.this, getController()), DividerDecorations.createConfigurableDivider(VenueDetailBottomSheet.this, getController(), 0, 0, 12), DividerDecorations.createSeparatorDivider(VenueDetailBottomSheet.this, getController())}));
        this.layout = layout;
        return layout.getView();
    }

    @Override
    public void onDestroyView() {
        // Clearing before super stops the subscription while the layout is still intact, so no
        // late emission writes into a torn-down view. Unlike dispose, clear leaves the container
        // usable if the view is created again.
        compositeDisposable.clear();
        super.onDestroyView();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing an already empty container does nothing, so repeating it after onDestroyView
        // has no effect.
        compositeDisposable.clear();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        VenueDetailLayout layout = this.layout;
        ImageView imageView = layout.closeButton;
        org.jetbrains.anko.Sdk25ListenersKt.onClick(imageView, new CloseClickHandler());
        // The repository is read on the io scheduler and results arrive on the main thread,
        // because the callback touches views. The disposable joins compositeDisposable so the
        // destroy callbacks can stop it.
        DisposableKt.plusAssign(compositeDisposable, viewModel.getValue().venueDetailRepository.observe().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
            TextView txtTitle = this.layout.titleView;
            txtTitle.setText(data.getVenue().getName());
            // The title is set directly, while the list content comes from the controller.
            getController().setVenueDetailData(data);
        }, throwable -> {
            Objects.requireNonNull(VenueDetailBottomSheet.this);
            Timber.Forest.e(throwable);
            // A Snackbar needs a view to attach to, so once the view is gone the error is only
            // logged.
            View view2 = VenueDetailBottomSheet.this.getView();
            if (view2 != null) {
                Snackbar.make(view2, com.greencopper.coloursofostrava.R.string.general_error_message, Snackbar.LENGTH_LONG).show();
            }
        }));
    }

    public final VenueDetailController getController() {
        return controller.getValue();
    }

    /**
     * Handles the close button by calling publishSelection on the parent MapFragment's view model.
     * It does nothing when the parent is something else or absent, or when that view model is
     * null.
     */
    private final class CloseClickHandler extends Lambda implements Function1 {

        public CloseClickHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            MapFragment it = null;
            Fragment parent = VenueDetailBottomSheet.this.getParentFragment();
            if (parent instanceof MapFragment) it = (MapFragment) parent;
            if (it != null) {
                VenueMapViewModel venueMapViewModel = it.getViewModel();
                if (venueMapViewModel != null) venueMapViewModel.publishSelection();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Gives Koin a ViewModelOwner with this fragment passed for both owner arguments, so the view
     * model is scoped to the fragment.
     */
    public static final class OwnerSupplier extends Lambda implements Function0 {

        public OwnerSupplier(Fragment fragment) {
            super(0);
            this.owner = fragment;
        }

        @Override
        public final Object invoke() {
            return ViewModelOwner.Companion.from(owner, owner);
        }

        public final Fragment owner;
    }

    /**
     * Passes the venue_id argument to Koin as the view model's definition parameter.
     * requireArguments throws if the sheet was created without arguments.
     */
    private final class VenueIdSupplier extends Lambda implements Function0 {

        public VenueIdSupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return DefinitionParametersKt.parametersOf(requireArguments().getString("venue_id"));
        }
    }

    /**
     * Fetches the view model through Koin's getViewModel for the VenueDetailViewModel class. The
     * owner and parameter suppliers are invoked by Koin only when the Lazy first asks.
     */
    public static final class ViewModelSupplier extends Lambda implements Function0 {

        public ViewModelSupplier(final Fragment fragment, final Function0 function, final Function0 function2) {
            super(0);
            this.owner = fragment;
            this.ownerSupplier = function;
            this.venueIdSupplier = function2;
        }

        @Override
        public final Object invoke() {
            return FragmentExtKt.getViewModel(owner, null, null, ownerSupplier, Reflection.getOrCreateKotlinClass(VenueDetailViewModel.class), venueIdSupplier);
        }

        public final Fragment owner;
        public final Function0 ownerSupplier;
        public final Function0 venueIdSupplier;
    }
}
