/*
 * Shows a venue on a full screen, built on BaseVideoFragment, whose getLayout and getSubscriptions
 * supply the image gallery header and the subscription container. Factory.newInstance sets the
 * venue_id argument that Koin uses to build the view model, and createController hands the base
 * class the lazily built controller. onViewCreated styles the gallery action button, then
 * subscribes to the venue repository. On each emission it refreshes the titles, image pager,
 * directions button and list. Session taps, likes and image taps go through FragmentSessionOpener,
 * SessionLikeAction and GalleryOpener.
 */
package venuedetail;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.ui.ViewExtensionsKt;
import app.screen.BaseVideoFragment;
import app.util.GeneralUtils;
import app.ui.ViewExtensionsKt;
import app.ui.gallery.ImageGalleryView;
import app.ui.gallery.ImagePagerAdapter;
import kotlin.LazyKt;
import org.jetbrains.anko.Sdk27PropertiesKt;
import org.koin.core.parameter.DefinitionParametersKt;

import com.airbnb.epoxy.EpoxyController;

import cz.alrenex.a4e.model.Venue;
import cz.alrenex.a4e.screens.venuedetail.VenueDetailController;

import java.util.Collections;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.jetbrains.anko.support.v4.SupportKt;

/**
 * Shows certain venue details and a list of assigned sessions.
 */
public final class VenueDetailFragment extends BaseVideoFragment {
    /**
     * Creating the fragment through newInstance puts venue_id into its arguments, which
     * VenueIdSupplier reads later. Without them getArguments returns null when the view model is
     * first built.
     */
    public static final Factory FACTORY = new Factory();

    /**
     * Built on first access, after the arguments are in place; NONE skips locking, so access is
     * expected from one thread.
     */
    public final Lazy<VenueDetailViewModel> viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new ViewModelSupplier(this, new OwnerSupplier(this), new VenueIdSupplier()));

    // Uses the controller's default for the last constructor parameter (mask 8).
    public final Lazy<VenueDetailController> controller = LazyKt.lazy(
                    () -> new VenueDetailController(requireContext(),
                            new FragmentSessionOpener(VenueDetailFragment.this),
                            new SessionLikeAction(VenueDetailFragment.this), false));

    /**
     * The Lazy caches the controller, so the base class gets the same instance on every call.
     */
    @Override
    public final EpoxyController createController() {
        return controller.getValue();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final ImageGalleryView imageGallery = getLayout();
        Sdk27PropertiesKt.setImageResource(imageGallery.getActionButton().getImageButton(), com.greencopper.coloursofostrava.R.drawable.ic_navigate);
        int contrastColor = ViewExtensionsKt.pickContrastColor(imageGallery.context);
        imageGallery.getActionButton().getImageButton().setImageTintList(GeneralUtils.colorStateListOf(contrastColor, null));
        // The subscription is added to the base class's container, so its lifetime follows that
        // container. Work runs on io and delivery on the main thread, because the callback touches
        // views.
        DisposableKt.plusAssign(getSubscriptions(), viewModel.getValue().venueDetailRepository.observe().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
            final Venue venue = data.getVenue();
            imageGallery.setTitles(venue.getName(), null);
            // A venue without images gets an empty list, so the adapter never receives null.
            imageGallery.getImagesPager().setAdapter(new ImagePagerAdapter(venue.getImages() != null ? venue.getImages() : Collections.emptyList(), new GalleryOpener(VenueDetailFragment.this)));

            // The directions button is hidden without a location, which matches DirectionsAction
            // ignoring clicks in that case.
            imageGallery.getActionButton().setVisibility(venue.getLocation() != null ? View.VISIBLE : View.GONE);
            // A new handler is set on each emission, so a click always uses the latest venue.
            org.jetbrains.anko.Sdk25ListenersKt.onClick(imageGallery.getActionButton().getImageButton(), new DirectionsAction(venue, imageGallery));
            controller.getValue().setVenueDetailData(data);
        }, throwable -> VenueDetailFragment.this.showError(throwable)));
    }

    public static final class OwnerSupplier extends Lambda implements Function0 {
        public final Fragment owner;

        public OwnerSupplier(Fragment fragment) {
            super(0);
            this.owner = fragment;
        }

        @Override
        public final Object invoke() {
            return ViewModelOwner.Companion.from(owner, owner);
        }
    }

    public static final class ViewModelSupplier extends Lambda implements Function0 {
        public final Fragment owner;
        public final Function0 ownerSupplier;
        public final Function0 venueIdSupplier;

        public ViewModelSupplier(Fragment fragment, Function0 function, Function0 function02) {
            super(0);
            this.owner = fragment;
            this.ownerSupplier = function;
            this.venueIdSupplier = function02;
        }

        @Override
        public final Object invoke() {
            return FragmentExtKt.getViewModel(owner, null, null, ownerSupplier, Reflection.getOrCreateKotlinClass(VenueDetailViewModel.class), venueIdSupplier);
        }
    }

    /**
     * Passes venue_id from the fragment arguments as Koin's definition parameter for the view
     * model.
     */
    final class VenueIdSupplier extends Lambda implements Function0 {
        public VenueIdSupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return DefinitionParametersKt.parametersOf(getArguments().getString("venue_id"));
        }
    }

    public static final class Factory {

        /**
         * The returned fragment carries venue_id, which the view model lookup needs.
         */
        public final VenueDetailFragment newInstance(String venueId) {
            VenueDetailFragment fragment = new VenueDetailFragment();
            SupportKt.withArguments(fragment, new Pair<>("venue_id", venueId));
            return fragment;
        }
    }
}
