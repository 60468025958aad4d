/*
 * Kotlin two-argument function that opens the gallery screen from the session detail fragment.
 * Given a start index and a list of images, it builds the gallery intent with the fragment's
 * context and starts that activity.
 */
package app.sessiondetail;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

import cz.alrenex.a4e.screens.gallery.GalleryActivity;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryOpener extends Lambda implements Function2 {
    public final SessionDetailFragment fragment;

    @Override
    public final Object invoke(Object obj, Object value) {
        int index = ((Number) obj).intValue();
        List list = (List) value;
        // A null image list throws here before any activity starts.
        Intrinsics.checkNotNullParameter(list, "images");
        Fragment fragment = this.fragment;
        fragment.startActivity(GalleryActivity.Companion.createIntent(
                fragment.requireContext(),
                index, list));
        return Unit.INSTANCE;
    }

    public GalleryOpener(SessionDetailFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
