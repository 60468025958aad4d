/*
 * Wraps a single text string as a Searchable, and derives the id, display text and detail screen
 * from that string. Search scoring applies a 0.8 factor to the raw match of the text.
 */
package cz.alrenex.a4e.model


import androidx.fragment.app.Fragment
import com.greencopper.coloursofostrava.R
import cz.alrenex.a4e.screens.performers.PerformersFragment
import cz.alrenex.a4e.screens.performers.PerformersScreenMode
import config.DesignSpec
import search.SearchScoring

data class Tag(
    private val text: String
) : Searchable {
    override fun getText(): String = text

    override fun getIconRes(): Int = R.drawable.ic_tag

    /**
     * Offscreen tags open the offscreen performer list. Every tag's text also goes through
     * listOf, which makes it the one-element tag list.
     */
    override fun getDetailFragment(): Fragment =
        PerformersFragment.factory.newInstance(
            if (text in DesignSpec.offscreenTags) PerformersScreenMode.OffscreenMode(false)
            else PerformersScreenMode.RegularMode(false),
            listOf(text)
        )

    /**
     * Against Session, whose name match counts 2 * 1.3 = 2.6 times, a tag with the same raw match
     * ranks far lower.
     */
    override fun calculateSearchScore(query: String): Double = 0.8 * SearchScoring.matchScore(text, query)

    override var id: String
        get() = text
        set(value) {
            // The id is read-only in practice: any write throws, and the private val text behind
            // it cannot change.
            throw UnsupportedOperationException("ID is always the text of the Tag")
        }
}
