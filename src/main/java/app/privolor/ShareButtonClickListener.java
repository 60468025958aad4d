package app.privolor;

import android.view.View;

import functions.NoArgFunction;
import functions.OneArgFunction;

import preconditions.NullChecks;

import results.EmptyResult;

import support.BaseLambda;

/**
 * Runs the model's onShareButtonClick, read at click time.
 */
public final class ShareButtonClickListener extends BaseLambda implements OneArgFunction<View, EmptyResult> {
    public final DescriptionBaseModel model;

    public ShareButtonClickListener(DescriptionBaseModel descriptionBaseModel) {
        super(1);
        this.model = descriptionBaseModel;
    }

    @Override
    public final EmptyResult invoke(View view) {
        NullChecks.checkParameterNotNull(view, "it");
        NoArgFunction<EmptyResult> callback = this.model.onShareButtonClick;
        if (callback != null) {
            callback.call();
            return EmptyResult.INSTANCE;
        }
        // Reached when the callback was never set, so the click throws.
        NullChecks.throwUninitialized("onShareButtonClick");
        throw null;
    }
}
