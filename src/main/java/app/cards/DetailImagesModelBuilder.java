package app.cards;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Chained setters of DetailImagesModel; each returns the builder so calls can be strung together.
 */
public interface DetailImagesModelBuilder {
    DetailImagesModelBuilder images(List images);

    DetailImagesModelBuilder onImageClick(Function1 onImageClick);

    DetailImagesModelBuilder venueImagesId();
}
