package cz.alrenex.a4e.model

import androidx.fragment.app.m_2
import com.greencopper.coloursofostrava.R
import detail.InfoDetailFragment
import search.TextMatcher

data class Info(
    override var id: String = "",
    var title: String? = null,
    var body: String? = null,
    var order: Long? = null,
    var categoryId: String = ""
) : Searchable {

    override val iconRes: Int
        get() = R.drawable.ic_info
    override val detailFragment: m_2
        get() = InfoDetailFragment.Companion.newInstance(id)
    override val text: String
        get() = title ?: ""

    override fun calculateSearchScore(query: String): Double {
        // Title matches weigh twice as much as body matches, then the sum is scaled by 1.1. For
        // example, scores 0.5 and 0.2 give 1.32.
        return (TextMatcher.matchScore(title, query) * 2 + TextMatcher.matchScore(body, query)) * 1.1
    }
}
