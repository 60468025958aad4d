/*
 * Holds one schedule entry, with its name, description, venue, performers, times, media, tags,
 * subsession links and like count, and lets it appear in search through Searchable. The search
 * text is the name, and calculateSearchScore weights matches in the name, description and custom
 * fields into one number. isOffscreen reads the tags against DesignSpec.offscreenTags.
 * formattedName uses it to append a faded icon to the name. getDetailFragment chooses between a
 * performer screen and the session detail screen, depending on subsessions, performers and
 * forcedSessionDetail.
 */
package cz.alrenex.a4e.model

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import androidx.fragment.app.Fragment
import app.sessiondetail.SessionDetailFragment
import app.ui.NotificationIconResources
import com.google.firebase.Timestamp
import com.greencopper.coloursofostrava.R
import config.DesignSpec
import lorbelor.LorbeLorFragment
import search.SearchScoring
import org.jetbrains.anko.dip

data class Session(
    override var id: String = "",
    var name: String? = null,
    var description: String? = null,
    var venueName: String? = null,
    var venueId: String? = null,
    var performerNames: List<String>? = null,
    var performerIds: List<String>? = null,
    var timeFrom: Timestamp? = null,
    var timeTo: Timestamp? = null,
    var length: Long? = null,
    var images: List<Image>? = null,
    var links: List<Link>? = null,
    var customFields: List<CustomField>? = null,
    var tags: List<String>? = null,
    var parentId: String? = null,
    var hasParent: Boolean = false,
    var subsessionIds: List<String>? = null,
    var likes: Int? = null,
    var forcedSessionDetail: Boolean? = null
) : Searchable {
    companion object {
        /**
         * These strings equal the names of the likes and timeFrom properties.
         */
        const val LIKES = "likes"
        const val TIME_FROM = "timeFrom"
    }

    override fun getText(): String =
         name.orEmpty()
    override fun getIconRes(): Int = NotificationIconResources.bandsIconRes

    override fun calculateSearchScore(query: String): Double {
        // Worked example: a name match of 0.5, a description match of 0.2 and custom fields
        // averaging 0.25 give (1.0 + 0.2 + 0.25 * 0.8) * 1.3 = 1.82.
        val name = SearchScoring.matchScore(name, query) * 2
        val description = SearchScoring.matchScore(description, query)
        // Copying the mutable property into a local lets the null check smart-cast it for the map
        // below.
        val customFields = customFields
        // Null or empty custom fields score 0.0, because average() of an empty list is NaN and
        // would poison the whole sum.
        val customFieldsScore: Double = if (customFields != null && customFields.isNotEmpty()) {
            customFields.map { customField ->
                SearchScoring.matchScore(customField.value, query)
            }.average()
        } else {
            0.0
        }
        val sessionScore = name + description + customFieldsScore * 0.8
        return sessionScore * 1.3
    }

    /**
     * Formats session name as a CharSequence and applies image for offscreen sessions.
     *
     * @param context Context for drawing.
     * @param nameFormatter Optional formatter applied to the name.
     *
     * @return Name of the session ready for display.
     */
    fun formattedName(
        context: Context,
        nameFormatter: (String) -> String = { it }
    ): CharSequence {
        var name: CharSequence = nameFormatter(name.orEmpty())
        // only if it is an offscreen session, we show an offscreen icon
        if (isOffscreen) {
            // The span is set only on the last character, so one space still separates the name
            // from the icon.
            name = SpannableString("$name  ") // two spaces - the last one is replaced by the icon
            val iconRes = R.drawable.ic_offscreen
            // mutate the drawable so that resizing it and making it semi-transparent
            // doesn't affect other uses of the icon
            val drawable: Drawable = with(context.getDrawable(iconRes)!!) {this.mutate().apply {
                setBounds(
                    0, 0,
                    context.dip(16),
                    context.dip(16)
                )
                // An alpha of 77 out of 255 draws the 16 dp icon at about 30% opacity.
                alpha = 77
            }}

            val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
            name.setSpan(imageSpan, name.length - 1, name.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return name
    }

    override fun getDetailFragment(): Fragment = sessionSubsessionDetail()

    private fun sessionSubsessionDetail(): Fragment {
        val subsessionsIsEmpty = subsessionIds.isNullOrEmpty()
        // Example: with no subsessions, performerIds ["p1"] and forcedSessionDetail null, the
        // performer screen for "p1" opens. With two performers, or with forcedSessionDetail true,
        // the session detail screen opens for id.
        return if (subsessionsIsEmpty && ((!performerIds.isNullOrEmpty() && performerIds?.size == 1) && forcedSessionDetail != true)) {
            val performerId = performerIds!!.first()
            LorbeLorFragment.Companion().newInstance(performerId)
        } else {
            SessionDetailFragment.companion.newInstance(id)
        }
    }

    /**
     * Recomputed on each read. Null tags, or no tag listed in DesignSpec.offscreenTags, give
     * false.
     */
    val isOffscreen: Boolean
        get() {
            tags?.let {
                for (tag in it) {
                    if (DesignSpec.offscreenTags.contains(tag)) return true
                }
            }
            return false
        }
}
