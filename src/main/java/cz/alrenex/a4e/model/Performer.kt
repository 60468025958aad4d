/*
 * Models a performer with text, images, links and related session and venue ids, and ranks it in
 * search by weighting name, description and custom-field matches. A matching result opens
 * LorbeLorFragment for the performer's id.
 */
package cz.alrenex.a4e.model

import androidx.fragment.app.Fragment
import app.ui.NotificationIconResources
import lorbelor.LorbeLorFragment
import search.SearchScoring

data class Performer(

    override var id: String = "",

    var name: String? = null,

    var title: String? = null,

    var description: String? = null,

    var images: List<Image>? = null,

    var links: List<Link>? = null,

    var customFields: List<CustomField>? = null,

    var tags: List<String>? = null,

    var sessionIds: List<String>? = null,

    var venueIds: List<String>? = null,
) : Searchable {

    companion object {
        const val NAME = "name"
    }

    override fun getIconRes(): Int = NotificationIconResources.performersIconSelectedRes

    /**
     * The name counts double, custom fields add their average match times 0.8, and the sum is
     * scaled by 1.4. For example, a name score of 0.5, a description score of 0.2 and field scores
     * of 0.4 and 0.6 give (1.0 + 0.2 + 0.4) * 1.4 = 2.24.
     */
    override fun calculateSearchScore(query: String): Double {
        val nameScore = SearchScoring.matchScore(name, query) * 2
        val descScore = SearchScoring.matchScore(description, query) * 1
        // A null or empty list yields 0.0, since average() of an empty list would return NaN.
        val fieldValueScore = (customFields
            ?.takeIf { it.isNotEmpty() }
            ?.map { field -> SearchScoring.matchScore(field.value, query) }
            ?.average()
            ?: 0.0) * 0.8

        return (nameScore + descScore + fieldValueScore) * 1.4
    }

    override fun getDetailFragment(): Fragment =
         LorbeLorFragment.Companion().newInstance(id)

    /**
     * Uses the name, not the title, and falls back to an empty string.
     */
    override fun getText(): String =
         name ?: ""
}
