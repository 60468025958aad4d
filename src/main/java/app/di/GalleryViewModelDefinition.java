package app.di;

import cz.alrenex.a4e.model.repository.PlanRepository;
import cz.alrenex.a4e.screens.gallery.GalleryActivity;

import d7.s8_2;

import gallery.GalleryImages;
import gallery.GalleryImagesBase;

import java.util.List;

import ui.plan.PlanImagesSource;

public final class GalleryViewModelDefinition extends sh.k_2 implements rh.p {

    public static final GalleryViewModelDefinition INSTANCE = new GalleryViewModelDefinition();

    public GalleryViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object w(Object scopeObject, Object paramsObject) {
        GalleryImagesBase planImagesSource;
        wj.a_2 scope = (wj.a_2) scopeObject;
        tj.a_2 paramsHolder = (tj.a_2) paramsObject;
        s8_2.h(scope, "$this$viewModel");
        s8_2.h(paramsHolder, "<name for destructuring parameter 0>");
        // Index 0 must hold the gallery type and index 1 a List. Both are read before branching,
        // even though the plan branch ignores the list.
        GalleryActivity.GalleryType galleryType = (GalleryActivity.GalleryType) paramsHolder.a(0, sh.u_2.a(GalleryActivity.GalleryType.class));
        List list = (List) paramsHolder.a(1, sh.u_2.a(List.class));
        // Branching on ordinal ties the result to GalleryType declaration order: 0 builds plan
        // images, 1 wraps the given list. Reordering or adding constants changes the branch or
        // reaches the throw.
        int ordinal = galleryType.ordinal();
        if (ordinal == 0) {
            planImagesSource = new PlanImagesSource((PlanRepository) scope.a(sh.u_2.a(PlanRepository.class), null, null));
        } else if (ordinal == 1) {
            planImagesSource = new GalleryImages(list);
        } else {
            throw new l1.c_2();
        }
        return planImagesSource;
    }
}
