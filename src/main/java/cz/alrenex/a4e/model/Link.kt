/*
 * Describes an external link as an optional type plus URI, where each type ties its JSON name to a
 * description string and an icon drawable. Both fields are nullable and default to null, so a link
 * built without a type has no description or icon to show.
 */
package cz.alrenex.a4e.model

import com.squareup.moshi.Json
import com.greencopper.coloursofostrava.R

data class Link(
    var type: Type? = null,
    var uri: String? = null
) {

    enum class Type(val descriptionRes: Int, val iconRes: Int) {
        @Json(name = "HTTP") HTTP(R.string.links_http, R.drawable.ic_link_web),
        @Json(name = "FACEBOOK") FACEBOOK(R.string.links_facebook, R.drawable.ic_link_fb),
        /**
         * This constant uses the ic_link_x drawable, whose name differs from the constant's.
         */
        @Json(name = "TWITTER") TWITTER(R.string.links_twitter, R.drawable.ic_link_x),
        @Json(name = "YOUTUBE") YOUTUBE(R.string.links_youtube, R.drawable.ic_link_youtube),
        @Json(name = "VIMEO") VIMEO(R.string.links_vimeo, R.drawable.ic_link_vimeo),
        @Json(name = "SOUNDCLOUD") SOUNDCLOUD(R.string.links_soundcloud, R.drawable.ic_link_soundcloud),
        @Json(name = "LINKEDIN") LINKEDIN(R.string.links_linkedin, R.drawable.ic_link_linkedin),
        @Json(name = "CSFD") CSFD(R.string.links_csfd, R.drawable.ic_link_csfd),
        @Json(name = "IMDB") IMDB(R.string.links_imdb, R.drawable.ic_link_imdb),
        @Json(name = "INSTAGRAM") INSTAGRAM(R.string.links_instagram, R.drawable.ic_link_instagram),
        @Json(name = "SPOTIFY") SPOTIFY(R.string.links_spotify, R.drawable.ic_link_spotify),
        @Json(name = "APPLEMUSIC") APPLEMUSIC(R.string.links_applemusic, R.drawable.ic_link_applemusic),
        @Json(name = "TIKTOK") TIKTOK(R.string.links_tiktok, R.drawable.ic_link_tiktok)

    }

}
