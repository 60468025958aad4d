package cz.alrenex.a4e.model.api.entity

import com.squareup.moshi.JsonClass

/**
 * Api object representing user's Facebook account details.
 */
@JsonClass(generateAdapter = true)
data class FacebookUser(
    val id :String,
    val name: String,
    val picture: FacebookUserPicture
)
