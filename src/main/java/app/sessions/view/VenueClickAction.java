/*
 * A click action that ignores the clicked view and passes the captured venue id to the captured
 * callback, then returns Unit.
 */
package app.sessions.view;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class VenueClickAction extends Lambda implements Function1 {
   public final Function1<String, Unit> onVenueClick;
   public final String venueId;

   public VenueClickAction(Function1<? super String, Unit> onVenueClick, String venueId) {
      super(1);
      // The cast only narrows the generic type for storage, and invoke always passes a String.
      this.onVenueClick = (Function1<String, Unit>) onVenueClick;
      this.venueId = venueId;
   }

   @Override
   public final Object invoke(Object it) {
      this.onVenueClick.invoke(this.venueId);
      return Unit.INSTANCE;
   }
}
