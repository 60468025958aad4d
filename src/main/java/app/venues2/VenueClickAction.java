/*
 * Click handler for a venue row: when invoked, it ignores its argument and passes the model's
 * current venue with detail to that model's onClick callback, then returns Unit.
 */
package app.venues2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class VenueClickAction extends Lambda implements Function1 {
    public final VenueItemModel $venueItem;

    @Override
    public final Object invoke(Object it) {
        VenueItemModel venueItemModel = this.$venueItem;
        Function1 onClick = venueItemModel.onClick;
        onClick.invoke(venueItemModel.getVenueWithDetail());
        return Unit.INSTANCE;
    }

    public VenueClickAction(VenueItemModel venueItem) {
        super(1);
        this.$venueItem = venueItem;
    }
}
