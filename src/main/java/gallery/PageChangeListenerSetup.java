package gallery;

import cz.alrenex.a4e.screens.gallery.GalleryActivity;

import checks.NullChecks;

import core.UnitValue;

import functions.SingleArgFunction;

import pagerlisteners.PageChangeListenerBuilder;

import runtime.LambdaBase;

/**
 * Configures a page-change listener builder for the gallery pager.
 */
public final class PageChangeListenerSetup extends LambdaBase implements SingleArgFunction {
    public final GalleryActivity activity;

    public PageChangeListenerSetup(GalleryActivity galleryActivity) {
        super(1);
        this.activity = galleryActivity;
    }

    @Override
    public final Object invoke(Object o1) {
        PageChangeListenerBuilder builder = (PageChangeListenerBuilder) o1;
        NullChecks.checkParameterNotNull(builder, "$this$onPageChangeListener");
        // Only the page-selected callback is assigned; the builder's other callbacks are left as
        // they are.
        builder.onPageSelected = new PageSelectedListener(activity);
        return UnitValue.INSTANCE;
    }
}
