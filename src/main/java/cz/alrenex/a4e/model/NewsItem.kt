package cz.alrenex.a4e.model

import androidx.fragment.app.m_2
import com.google.firebase.Timestamp
import com.greencopper.coloursofostrava.R
import news.detail.NewsDetailFragment
import search.textMatchScore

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
     * Title matches count double. For example, title 0.5 and body 0.3 give 1.3.
     */
    override fun calculateSearchScore(query: String): Double {
        val titleScore = textMatchScore(title, query) * 2
        val descScore = textMatchScore(body, query)

        return titleScore + descScore
    }

    override val detailFragment: m_2
        get() = NewsDetailFragment.factory.newInstance(id)

    /**
     * A null title yields an empty string rather than null.
     */
    override val text: String
        get() = title ?: ""

    override val iconRes: Int = R.drawable.ic_nav_news

}
