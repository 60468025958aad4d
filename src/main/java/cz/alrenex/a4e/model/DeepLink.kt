/*
 * Typed deep links built from a link type and an id; each subclass fixes its type segment and is
 * Parcelable. For example, create("news", "42") gives NewsLink("42"), whose url ends in
 * "/news/42".
 */
package cz.alrenex.a4e.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Representation of parsed deep-link
 */
sealed class DeepLink(private val type: String, private val id: String) : Parcelable {
    companion object {
        private const val LINK_PROGRAM = "programs"
        private const val LINK_NEWS = "news"
        private const val LINK_SESSION = "sessions"
        private const val LINK_PERFORMER = "performers"

        /**
         * Any type other than the four constants, including a different letter case, yields null.
         */
        fun create(linkType: String, id: String) = when (linkType) {
            LINK_PROGRAM -> ProgramLink(id)
            LINK_NEWS -> NewsLink(id)
            LINK_SESSION -> SessionLink(id)
            LINK_PERFORMER -> PerformerLink(id)
            else -> null
        }
    }

    val url: String
        get() = "https://festival.example/$type/$id"


    @Parcelize
    data class ProgramLink(val id: String) : DeepLink(LINK_PROGRAM, id)

    @Parcelize
    data class SessionLink(val id: String) : DeepLink(LINK_SESSION, id)

    @Parcelize
    data class NewsLink(val id: String) : DeepLink(LINK_NEWS, id)

    @Parcelize
    data class PerformerLink(val id: String) : DeepLink(LINK_PERFORMER, id)
}
