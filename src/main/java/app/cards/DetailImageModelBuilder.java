package app.cards;

import cz.alrenex.a4e.model.Image;
import kotlin.jvm.functions.Function0;

/**
 * Chained setters of DetailImageModel; each returns the builder so calls can be strung together.
 */
public interface DetailImageModelBuilder {
    DetailImageModelBuilder setImage(Image image);

    DetailImageModelBuilder setOnClick(Function0 onClick);

    DetailImageModelBuilder setKey(CharSequence charSequence);
}
