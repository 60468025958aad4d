/*
 * Venue record with optional descriptive, location and display fields, made searchable by scoring
 * queries against name and description and supplying a detail fragment, text and icon.
 */
package cz.alrenex.a4e.model

import androidx.fragment.app.Fragment
import com.google.firebase.firestore.GeoPoint
import search.SearchScoring
import app.ui.NotificationIconResources
import venuedetail.VenueDetailFragment

data class Venue(
    override var id: String = "",
    var name: String? = null,
    var description: String? = null,
    var categories: List<VenueCategory>? = null,
    var images: List<Image>? = null,
    var color: String? = null,
    var iconUnicode: String? = null,
    var order: Long? = null,
    var location: GeoPoint? = null,
    var links: List<Link>? = null,
    var customFields: List<CustomField>? = null
) : Searchable {

    /**
     * Name counts double and the sum is scaled by 1.2; e.g. name score 1 and description score 0.5
     * give (2 + 0.5) * 1.2 = 3.0.
     */
    override fun calculateSearchScore(query: String): Double =
        (SearchScoring.matchScore(name, query) * 2 + SearchScoring.matchScore(description, query)) * 1.2

    // A new detail fragment is created for the current id on every access.
    override fun getDetailFragment(): Fragment =
         VenueDetailFragment.FACTORY.newInstance(id)

    /**
     * A missing name yields empty text.
     */
    override fun getText(): String =
         name ?: ""

    override fun getIconRes(): Int =
        NotificationIconResources.venueIconSelectedRes
}
