/*
 * Handles each image list emitted for the gallery screen. It hands the list to the pager adapter
 * and refreshes the pager. Once after restorePage is set, it also moves the pager back to the page
 * stored in the view model.
 */
package gallery;

import android.database.DataSetObserver;

import cz.alrenex.a4e.screens.gallery.GalleryActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class GalleryImagesUpdater extends Lambda implements Function1 {

    public final GalleryActivity activity;

    public GalleryImagesUpdater(GalleryActivity galleryActivity) {
        super(1);
        this.activity = galleryActivity;
    }

    @Override
    public final Object invoke(Object o1) {
        List list = (List) o1;
        Intrinsics.checkNotNullParameter(list, "images");
        GalleryPagerAdapter adapter = this.activity.adapter;
        // Throws NullPointerException if the activity has no adapter yet.
        Objects.requireNonNull(adapter);
        adapter.images = list;
        // Tells the pager (and any other registered observer) that the pages changed.
        adapter.notifyDataSetChanged();
        GalleryActivity galleryActivity = this.activity;
        if (galleryActivity.restorePage) {
            GalleryPageLayout ui = galleryActivity.layout;
            if (ui == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layout");
                throw null;
            }
            ui.getViewPager().setCurrentItem(galleryActivity.getViewModel().currentPage);
        }
        // Cleared after every emission, so the saved page is restored only for the first list
        // after the flag is set, and later lists do not move the pager.
        galleryActivity.restorePage = false;
        return Unit.INSTANCE;
    }
}
