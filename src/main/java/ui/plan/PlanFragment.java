package ui.plan;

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

import d7.s8_2;

import datadownloader.CallbackAdapter;

import eh.e_2;
import eh.o_2;

import f3.f_2;
import f3.m_2;

import gallery.GalleryImagesBase;

public final class PlanFragment extends BaseToolbarFragment {

    public static final int DEFAULT_POSITION = 0;

    /**
     * Built by PlanViewModelProvider, with PlanFragmentViewModelOwner as owner and
     * PlanParamsFactory for its parameters.
     */
    public final e_2 viewModel = m_2.p(eh.f_2.NONE, new PlanViewModelProvider(this,
            new PlanFragmentViewModelOwner(this), PlanParamsFactory.INSTANCE));

    public final PlanController controller;

    public PlanFragment() {
        // Opens the gallery at the pressed image
        this.controller = new PlanController(position -> {
            // Index into the list last given to the controller by PlanImagesObserver.
            int index = ((Number) position).intValue();
            Context context = o0();
            Intent intent = new Intent(context, GalleryActivity.class);
            intent.putExtra("EXTRA_IMAGE_POS", index);
            // Sent with the PLAN gallery type, the same type the view model parameters use.
            intent.putExtra("EXTRA_GALLERY_TYPE", (Parcelable) GalleryActivity.GalleryType.PLAN);
            x0(intent);
            return o_2.a;
        });
    }

    public PlanLayout layout;

    @Override
    public final String getTitleText() {
        return C(R.string.map_plan);
    }

    @Override
    public final void onToolbarReady(f.a_2 backNavigation, Toolbar toolbar) {
        setupBackNavigation(backNavigation);
    }

    @Override
    public final View N(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        s8_2.h(inflater, "inflater");
        // layout is assigned here and read in c0, so c0 depends on this having run first.
        layout = new PlanLayout(o0());
        return layout.getView();
    }

    @Override
    public final void c0(View view, Bundle savedInstanceState) {
        s8_2.h(view, "view");
        super.c0(view, savedInstanceState);
        // The controller is attached once the view exists. Emitted images go to the controller,
        // errors go to showError, and the subscription is kept in subscriptions.
        layout.recyclerImages.setController(controller);
        f_2.j(subscriptions,
                d3.g_2.S(((GalleryImagesBase) viewModel.getValue()).observeImages())
                        .subscribe(new IndexedConsumer(new PlanImagesObserver(this), 4),
                                new CallbackAdapter(new PlanErrorHandler(this), 6)));
    }
}
