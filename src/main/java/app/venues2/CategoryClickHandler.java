package app.venues2;

import android.view.View;

import checks.Checks;

import results.VoidResult;

import functions.ValueAction;

import support.FunctionBase;

/**
 * Click listener for a category row; passes the model's category to its onClick.
 */
public final class CategoryClickHandler extends FunctionBase implements ValueAction {

    public final VenueCategoryModel owner;

    @Override
    public final Object invoke(Object p1) {
        View it = (View) p1;
        Checks.checkNotNullParameter(it, "it");
        VenueCategoryModel owner = this.owner;
        // Read at click time, not at bind time; throws if no listener was ever set.
        ValueAction onClick = owner.onClick;
        if (onClick == null) {
            Checks.throwUninitializedProperty("onClick");
            throw null;
        }
        onClick.invoke(owner.getVenueCategory());
        return VoidResult.INSTANCE;
    }

    public CategoryClickHandler(final VenueCategoryModel owner) {
        super(1);
        this.owner = owner;
    }
}
