package app.privolor;

import android.view.View;

import cz.alrenex.a4e.model.UserProgram;

import functions.OneArgFunction;

import preconditions.NullChecks;

import results.EmptyResult;

import support.BaseLambda;

/**
 * Trailing-icon handler used outside edit mode. It has the same target as the whole-row click.
 */
public final class ShowProgramArrowClickListener extends BaseLambda implements OneArgFunction<View, EmptyResult> {
    public final GarleZaBaseModel model;

    public ShowProgramArrowClickListener(GarleZaBaseModel garleZaBaseModel) {
        super(1);
        this.model = garleZaBaseModel;
    }

    @Override
    public final EmptyResult invoke(View view) {
        NullChecks.checkParameterNotNull(view, "it");
        GarleZaBaseModel garleZaBaseModel = this.model;
        // The callback is read from the model at click time. If it is null, an
        // uninitialized-property error is thrown, and the same happens when userProgram is null.
        OneArgFunction<? super UserProgram, EmptyResult> callback = garleZaBaseModel.onShowProgramClick;
        if (callback != null) {
            callback.invoke(garleZaBaseModel.getUserProgram());
            return EmptyResult.INSTANCE;
        }
        NullChecks.throwUninitialized("onShowProgramClick");
        throw null;
    }
}
