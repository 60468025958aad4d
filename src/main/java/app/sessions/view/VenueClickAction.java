package app.sessions.view;

import functions.Callback;

import runtime.UnitValue;

import support.LambdaBase;

/**
 * A click handler that ignores the clicked view and passes the captured venue id to the callback.
 */
public final class VenueClickAction extends LambdaBase implements Callback {
   public final Callback<String, UnitValue> onVenueClick;
   public final String venueId;

   public VenueClickAction(Callback<? super String, UnitValue> onVenueClick, String venueId) {
      super(1);
      // The unchecked cast holds because only the String venue id is ever passed in.
      this.onVenueClick = (Callback<String, UnitValue>) onVenueClick;
      this.venueId = venueId;
   }

   @Override
   public final Object invoke(Object it) {
      this.onVenueClick.invoke(this.venueId);
      return UnitValue.INSTANCE;
   }
}
