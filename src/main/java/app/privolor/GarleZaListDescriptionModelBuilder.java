package app.privolor;

import kotlin.jvm.functions.Function0;

/**
 * Builder view of GarleZaListDescriptionModel: each setter returns the builder so calls can be chained.
 */
public interface GarleZaListDescriptionModelBuilder {
    GarleZaListDescriptionModelBuilder fullscreen(boolean fullscreen);

    GarleZaListDescriptionModelBuilder onShareButtonClick(Function0 onShareButtonClick);

    GarleZaListDescriptionModelBuilder shareDescriptionId();
}
