package app.venues2;

import android.view.View;

import checks.Checks;

import results.VoidResult;

import functions.ValueAction;

import support.FunctionBase;

/**
 * Click listener for a venue row; passes the model's venue with detail to its onClick.
 */
public final class VenueClickHandler extends FunctionBase implements ValueAction {

    public final VenueListItemModel owner;

    @Override
    public final Object invoke(Object p1) {
        View it = (View)p1;
        Checks.checkNotNullParameter(it, "it");
        VenueListItemModel owner = this.owner;
        // Read at click time, not at bind time; throws if no listener was ever set.
        ValueAction onClick = owner.onClick;
        if (onClick == null) {
            Checks.throwUninitializedProperty("onClick");
            throw null;
        }
        onClick.invoke(owner.getVenueWithDetail());
        return VoidResult.INSTANCE;
    }

    public VenueClickHandler(final VenueListItemModel owner) {
        super(1);
        this.owner = owner;
    }
}
