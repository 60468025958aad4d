/*
 * Predicate over a list of `Venue`. `ConditionalVisibilityProvider` uses it to decide whether map
 * markers exist, and it answers true as soon as any venue has a non-null location.
 */
package venues.visibility;

import cz.alrenex.a4e.model.Venue;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Lambda;

public final class AnyVenueHasLocation extends Lambda implements Function1 {

    public static final AnyVenueHasLocation INSTANCE = new AnyVenueHasLocation();

    public AnyVenueHasLocation() {
        super(1);
    }

    @Override
    public final Object invoke(Object venueList) {
        List venues = (List) venueList;

        // An empty list gives false without creating an iterator.
        if (venues.isEmpty()) {
            return false;
        }

        boolean result = false;
        Iterator iterator = venues.iterator();
        // The loop stops at the first venue that has a location. For [no location, located, …], it
        // returns true at the second element without looking further.
        do {
            if (!iterator.hasNext()) {
                return result;
            }

            Venue venue = (Venue) iterator.next();
            if (venue.getLocation() != null) {
                result = true;
                break;
            }
        } while(!result);

        return result;
    }

}
