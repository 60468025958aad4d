package app.privolor;

import kotlin.jvm.functions.Function1;
import cz.alrenex.a4e.model.UserProgram;

/**
 * Builder view of GarleZaItemModel: each setter returns the builder so calls can be chained.
 */
public interface GarleZaItemModelBuilder {
    GarleZaItemModelBuilder editMode(boolean editMode);

    GarleZaItemModelBuilder onDeleteProgramClick(Function1 onDeleteProgramClick);

    GarleZaItemModelBuilder onShowProgramClick(Function1 onShowProgramClick);

    GarleZaItemModelBuilder userProgram(UserProgram userProgram);
}
