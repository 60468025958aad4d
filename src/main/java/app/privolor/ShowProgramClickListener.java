/*
 * Row-wide click handler from GarleZaBaseModel.bindLayout. It hands the bound UserProgram to
 * onShowProgramClick, so tapping the row and tapping the arrow outside edit mode do the same
 * thing.
 */
package app.privolor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

import cz.alrenex.a4e.model.UserProgram;

public final class ShowProgramClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final GarleZaBaseModel model;

    public ShowProgramClickListener(GarleZaBaseModel garleZaBaseModel) {
        super(1);
        this.model = garleZaBaseModel;
    }

    @Override
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        GarleZaBaseModel garleZaBaseModel = this.model;
        // Looked up on each click rather than when built, so the latest callback on the model is
        // used; a null one throws naming onShowProgramClick, and getUserProgram throws when no
        // program is set.
        Function1<? super UserProgram, Unit> callback = garleZaBaseModel.onShowProgramClick;
        if (callback != null) {
            callback.invoke(garleZaBaseModel.getUserProgram());
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onShowProgramClick");
        throw null;
    }
}
