/*
 * Configures the gallery pager's page-change listener builder. Only the page-selected callback is
 * set. It records each newly selected position in the activity's view model through
 * PageSelectedListener, where GalleryImagesUpdater later reads it to restore the page.
 */
package gallery;

import cz.alrenex.a4e.screens.gallery.GalleryActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.support.v4.__ViewPager_OnPageChangeListener;

import kotlin.jvm.internal.Lambda;

public final class PageChangeListenerSetup extends Lambda implements Function1 {
    public final GalleryActivity activity;

    public PageChangeListenerSetup(GalleryActivity galleryActivity) {
        super(1);
        this.activity = galleryActivity;
    }

    @Override
    public final Object invoke(Object o1) {
        __ViewPager_OnPageChangeListener builder = (__ViewPager_OnPageChangeListener) o1;
        Intrinsics.checkNotNullParameter(builder, "$this$onPageChangeListener");
        builder.onPageSelected(new PageSelectedListener(activity));
        return Unit.INSTANCE;
    }
}
