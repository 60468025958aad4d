package home.section;

import android.view.View;

import checks.Checks;

import functions.NoArgFunction;
import functions.OneArgFunction;

import lambdas.LambdaBase;

import results.VoidResult;

/**
 * The listener is read from the model at click time, so a model with no listener makes the click
 * do nothing.
 */
public final class HomeSectionIconButtonClick extends LambdaBase implements OneArgFunction {
    public final HomeSectionIconModelBase model;

    public HomeSectionIconButtonClick(HomeSectionIconModelBase homeSectionIconModelBase) {
        super(1);
        this.model = homeSectionIconModelBase;
    }

    @Override
    public final Object invoke(Object obj) {
        Checks.requireParameter((View) obj, "it");
        NoArgFunction<VoidResult> listener = this.model.buttonClickListener;
        // A null listener is allowed, and the click is then ignored.
        if (listener != null) {
            listener.call();
        }
        return VoidResult.INSTANCE;
    }
}
