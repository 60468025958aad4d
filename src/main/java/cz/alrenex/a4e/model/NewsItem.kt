/*
 * Holds one news article and makes it searchable. A query is scored against the title and body,
 * and a matching result opens the news detail screen for the item's id.
 */
package cz.alrenex.a4e.model

import androidx.fragment.app.Fragment
import com.google.firebase.Timestamp
import com.greencopper.coloursofostrava.R
import news.detail.NewsDetailFragment
import search.SearchScoring

data class NewsItem(

    override var id: String = "",

    var title: String? = null,

    var body: String? = null,

    var time: Timestamp? = null,

    var images: List<Image>? = null,

    var tags: List<String>? = null,

    var youtubeVideoLink: Link? = null,

    @JvmField
    var isListed: Boolean = true,
) : Searchable {

    companion object {
        const val TIME = "time"
    }

    /**
     * The title counts double: a title match of 0.5 and a body match of 0.3 give 0.5*2 + 0.3 =
     * 1.3.
     */
    override fun calculateSearchScore(query: String): Double {
        val titleScore = SearchScoring.matchScore(title, query) * 2
        val descScore = SearchScoring.matchScore(body, query)

        return titleScore + descScore
    }

    override fun getDetailFragment(): Fragment =
         NewsDetailFragment.factory.newInstance(id)

    /**
     * A null title shows as an empty string.
     */
    override fun getText(): String =
         title ?: ""

    override fun getIconRes(): Int = R.drawable.ic_nav_news

}
