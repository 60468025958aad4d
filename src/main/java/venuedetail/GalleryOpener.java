/*
 * Opens GalleryActivity at a tapped image for ImagePagerAdapter. The first argument is the image
 * index and the second the image list, and both go to GalleryActivity.Companion.createIntent.
 */
package venuedetail;

import cz.alrenex.a4e.screens.gallery.GalleryActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class GalleryOpener extends Lambda implements Function2 {
    public final VenueDetailFragment fragment;

    public GalleryOpener(VenueDetailFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        final int i = ((Number) o).intValue();
        fragment.startActivity(GalleryActivity.Companion.createIntent(fragment.requireContext(), i, (List) o2));
        return Unit.INSTANCE;
    }
}
