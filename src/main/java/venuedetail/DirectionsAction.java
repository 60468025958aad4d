/*
 * Opens the venue's coordinates in whatever app handles geo: URIs when the gallery's action button
 * is clicked. Nothing happens when the venue has no location or the gallery has no context. The
 * handler returns Unit so it fits Anko's onClick.
 */
package venuedetail;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.firebase.firestore.GeoPoint;
import androidx.core.content.ContextCompat;
import app.ui.gallery.ImageGalleryView;

import cz.alrenex.a4e.model.Venue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DirectionsAction extends Lambda implements Function1 {
    public final Venue venue;
    public final ImageGalleryView gallery;

    public DirectionsAction(Venue venue, ImageGalleryView imageGalleryView) {
        super(1);
        this.venue = venue;
        this.gallery = imageGalleryView;
    }

    @Override
    public Object invoke(Object o) {
        final GeoPoint location = venue.getLocation();
        if (location != null) {
            final Context context = gallery.context;
            if (context != null) {
                final double latitude = location.getLatitude();
                final double longitude = location.getLongitude();
                // A missing name becomes an empty label, so the query never contains the text
                // "null".
                String name = venue.getName();
                if (name == null) {
                    name = "";
                }
                // Example: latitude 49.8, longitude 18.2 and name "Hall" give
                // geo:49.8,18.2?q=49.8, 18.2 (Hall). The q part asks the maps app for a labelled
                // pin at the same point.
                final Uri parse = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + ", " + longitude + " (" + name + ")");
                try {
                    ContextCompat.startActivity(context, new Intent("android.intent.action.VIEW", parse), null);
                } catch (ActivityNotFoundException e) {
                    // No app handles geo: URIs, so the click does nothing.
                }
            }
        }
        return Unit.INSTANCE;
    }
}
