/*
 * Data record for one info entry that search can rank, list by its title with an info icon, and
 * open as a detail screen by id.
 */
package cz.alrenex.a4e.model

import androidx.fragment.app.Fragment
import com.greencopper.coloursofostrava.R
import cz.alrenex.a4e.screens.infodetail.InfoDetailFragment
import search.SearchScoring

data class Info(
    override var id: String = "",
    var title: String? = null,
    var body: String? = null,
    var order: Long? = null,
    var categoryId: String = ""
) : Searchable {

    override fun getIconRes(): Int =
         R.drawable.ic_info
    override fun getDetailFragment(): Fragment =
         InfoDetailFragment.Companion.newInstance(id)
    override fun getText(): String =
         title ?: ""

    override fun calculateSearchScore(query: String): Double {
        // Title matches count twice as much as body matches, then the sum gets 1.1 times, so title
        // 1 and body 0.5 give 2.75.
        return (SearchScoring.matchScore(title, query) * 2 + SearchScoring.matchScore(body, query)) * 1.1
    }
}
