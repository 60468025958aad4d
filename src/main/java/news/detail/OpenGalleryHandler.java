/*
 * Callback given to `ImagePagerAdapter`. It receives a tapped position and the image list, then
 * starts `GalleryActivity` with them.
 */
package news.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;

import cz.alrenex.a4e.screens.gallery.GalleryActivity;

import java.util.List;

public final class OpenGalleryHandler extends Lambda implements Function2 {

    public final NewsDetailFragment fragment;

    @Override
    public final Object invoke(Object position, Object imageList) {
        // The position arrives boxed as a `Number`. `requireContext` throws if the fragment is no
        // longer attached when the tap is handled.
        int index = ((Number) position).intValue();
        List images = (List) imageList;
        Fragment host = this.fragment;
        host.startActivity(GalleryActivity.Companion.createIntent(host.requireContext(), index, images));
        return Unit.INSTANCE;
    }

    public OpenGalleryHandler(NewsDetailFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
