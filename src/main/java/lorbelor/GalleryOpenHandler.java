/*
 * Two-argument callback that takes a start position and an image list, and opens GalleryActivity
 * on them from the LorbeLorFragment given at construction.
 */
package lorbelor;

import androidx.fragment.app.Fragment;

import cz.alrenex.a4e.screens.gallery.GalleryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class GalleryOpenHandler extends Lambda implements Function2 {
    public final LorbeLorFragment fragment;

    public GalleryOpenHandler(LorbeLorFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a Number and is used as the start position. A null image list
        // throws before anything is started.
        int position = ((Number) p1).intValue();
        List images = (List) p2;
        Intrinsics.checkNotNullParameter(images, "images");
        Fragment fragment = this.fragment;
        // requireContext throws IllegalStateException if the fragment is not attached to a
        // context.
        fragment.startActivity(GalleryActivity.Companion.newIntent(fragment.requireContext(), position, images));
        return Unit.INSTANCE;
    }
}
