package cz.alrenex.a4e.model

import androidx.fragment.app.m_2
import app.ui.NotificationIconResources
import lorbelor.LorbeLorFragment
import search.textMatchScore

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

    override val iconRes: Int = NotificationIconResources.performersIconSelectedRes

    override fun calculateSearchScore(query: String): Double {
        val nameScore = textMatchScore(name, query) * 2
        val descScore = textMatchScore(description, query) * 1
        // Uses the mean custom-field score, not the sum, then weights it by 0.8. Null customFields
        // contributes 0.
        val fieldValueScore = (customFields
            ?.map { field -> textMatchScore(field.value, query) }
            ?.average()
            ?: 0.0) * 0.8

        // The 1.4 factor lifts performers above news items with the same raw matches. For example,
        // name 0.5, description 0.2 and field mean 0.5 give (1.0+0.2+0.4)*1.4 = 2.24.
        return (nameScore + descScore + fieldValueScore) * 1.4
    }

    override val detailFragment: m_2
        get() = LorbeLorFragment.factory.newInstance(id)

    override val text: String
        get() = name ?: ""
}
