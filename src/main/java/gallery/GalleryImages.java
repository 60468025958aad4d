/*
 * Supplies the gallery view model with a fixed image list given at construction. observeImages
 * emits that same list once to each subscriber and then completes, so no later updates arrive.
 */
package gallery;

import cz.alrenex.a4e.model.Image;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

import java.util.List;

public final class GalleryImages extends GalleryImagesBase {
    public final List<Image> images;

    public GalleryImages(List<Image> images) {
        super();
        Intrinsics.checkNotNullParameter(images, "images");
        this.images = images;
    }

    @Override
    public final Observable<List<Image>> observeImages() {
        Observable just = Observable.just(images);
        Intrinsics.checkNotNullExpressionValue(just, "just(images)");
        return just;
    }
}
