package app.venues2;

import functions.UnaryFunction;

import helpers.FunctionBase;

import results.NoResult;

/**
 * Click handler built for each bind. It hands the model's current venue to the model's onClick.
 */
public final class VenueClickAction extends FunctionBase implements UnaryFunction {
    public final VenueItemModel $venueItem;

    @Override
    public final Object invoke(Object it) {
        VenueItemModel venueItemModel = this.$venueItem;
        // onClick must be set on the model before its view can be clicked. No null check is made
        // here.
        UnaryFunction onClick = venueItemModel.onClick;
        onClick.invoke(venueItemModel.getVenueWithDetail());
        return NoResult.INSTANCE;
    }

    public VenueClickAction(VenueItemModel venueItem) {
        super(1);
        this.$venueItem = venueItem;
    }
}
