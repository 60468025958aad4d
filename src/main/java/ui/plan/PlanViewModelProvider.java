package ui.plan;

import androidx.fragment.app.Fragment;

import gallery.GalleryImagesBase;

import rh.a_2;

import sh.k_2;
import sh.u_2;

/**
 * Resolves a GalleryImagesBase for the fragment. The owner and params suppliers are passed on
 * here, not invoked.
 */
public final class PlanViewModelProvider extends k_2 implements a_2 {

    public final Fragment fragment;
    public final a_2 owner;
    public final a_2 params;

    public PlanViewModelProvider(Fragment fragment, a_2 owner, a_2 params) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
        this.params = params;
    }

    @Override
    public final Object b() {
        return d3.g_2.C(fragment, owner,
                u_2.a(GalleryImagesBase.class),
                params);
    }
}
