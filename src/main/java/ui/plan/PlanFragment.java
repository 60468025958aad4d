/*
 * Shows plan images in an Epoxy list and opens the gallery when an image is pressed. The view
 * model is resolved lazily through Koin with the PLAN gallery type. onViewCreated subscribes to
 * its image stream and observes it on the main thread. Emitted lists go to the controller through
 * PlanImagesObserver, errors go to showError through PlanErrorHandler, and the subscription is
 * added to the fragment's subscriptions.
 */
package ui.plan;

import kotlin.LazyThreadSafetyMode;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import app.screen.BaseToolbarFragment;

import com.greencopper.coloursofostrava.R;

import app.friends.program.IndexedConsumer;

import cz.alrenex.a4e.screens.gallery.GalleryActivity;
import cz.alrenex.a4e.screens.map.plan.epoxy.PlanController;

import kotlin.jvm.internal.Intrinsics;

import datadownloader.CallbackAdapter;

import kotlin.Lazy;
import kotlin.Unit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.LazyKt;

import androidx.appcompat.app.ActionBar;

import gallery.GalleryImagesBase;

public final class PlanFragment extends BaseToolbarFragment {

    public static final int DEFAULT_POSITION = 0;

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first getValue must come from one thread;
     * here that happens in onViewCreated on the main thread.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PlanViewModelProvider(this,
            new PlanFragmentViewModelOwner(this), PlanParamsFactory.INSTANCE));

    public final PlanController controller;

    public PlanFragment() {
        // Opens the gallery at the pressed image
        this.controller = new PlanController(position -> {
            int index = ((Number) position).intValue();
            // requireContext throws if the fragment is no longer attached when the click arrives.
            Context context = requireContext();
            Intent intent = new Intent(context, GalleryActivity.class);
            intent.putExtra("EXTRA_IMAGE_POS", index);
            intent.putExtra("EXTRA_GALLERY_TYPE", (Parcelable) GalleryActivity.GalleryType.PLAN);
            startActivity(intent);
            return Unit.INSTANCE;
        });
    }

    public PlanLayout layout;

    @Override
    public final String getTitleText() {
        return getString(R.string.map_plan);
    }

    @Override
    public final void onToolbarReady(ActionBar backNavigation, Toolbar toolbar) {
        // Only enables back navigation; the toolbar itself is left as it is.
        setupBackNavigation(backNavigation);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // layout is assigned here and read in onViewCreated, so onViewCreated depends on this having run first.
        layout = new PlanLayout(requireContext());
        return layout.getView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The controller is set on the list before the subscription starts, so the first emitted
        // list goes to a controller that is already attached.
        layout.recyclerImages.setController(controller);
        DisposableKt.plusAssign(getSubscriptions(),
                ((GalleryImagesBase) viewModel.getValue()).observeImages().observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new IndexedConsumer(new PlanImagesObserver(this), 4),
                                new CallbackAdapter(new PlanErrorHandler(this), 6)));
    }
}
