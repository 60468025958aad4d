/*
 * Receives the index of the newly selected pager page and stores it as the view model's
 * currentPage, which GalleryImagesUpdater reads when restorePage is set.
 */
package gallery;

import cz.alrenex.a4e.screens.gallery.GalleryActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PageSelectedListener extends Lambda implements Function1 {
    public final GalleryActivity activity;

    public PageSelectedListener(GalleryActivity galleryActivity) {
        super(1);
        this.activity = galleryActivity;
    }

    @Override
    public final Object invoke(Object o1) {
        // The argument arrives boxed, so it is read through Number.
        int intValue = ((Number) o1).intValue();
        GalleryActivity galleryActivity = this.activity;
        galleryActivity.getViewModel().currentPage = intValue;
        return Unit.INSTANCE;
    }
}
