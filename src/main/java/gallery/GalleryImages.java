package gallery;

import cz.alrenex.a4e.model.Image;

import checks.NullChecks;

import reactive.ObservableStream;

import java.util.List;

/**
 * View model serving one fixed image list, given at construction and exposed as a stream.
 */
public final class GalleryImages extends GalleryImagesBase {
    public final List<Image> images;

    public GalleryImages(List<Image> images) {
        super();
        // Null is rejected here, so observeImages never wraps a null list.
        NullChecks.checkParameterNotNull(images, "images");
        this.images = images;
    }

    @Override
    public final ObservableStream<List<Image>> observeImages() {
        ObservableStream just = ObservableStream.just(images);
        NullChecks.checkValueNotNull(just, "just(images)");
        return just;
    }
}
