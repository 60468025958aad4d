package news.detail;

import androidx.fragment.app.Fragment;

import core.Unit;

import cz.alrenex.a4e.screens.gallery.GalleryActivity;

import functions.Function2;

import java.util.List;

import jvm.Lambda;

/**
 * Opens GalleryActivity at the tapped image index, passing the whole image list.
 */
public final class OpenGalleryHandler extends Lambda implements Function2 {

    public final NewsDetailFragment fragment;

    @Override
    public final Object invoke(Object position, Object imageList) {
        // Position arrives boxed, so any Number is accepted. A non-Number throws
        // ClassCastException.
        int index = ((Number) position).intValue();
        List images = (List) imageList;
        Fragment host = this.fragment;
        host.x0(GalleryActivity.Companion.createIntent(host.o0(), index, images));
        return Unit.INSTANCE;
    }

    public OpenGalleryHandler(NewsDetailFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
