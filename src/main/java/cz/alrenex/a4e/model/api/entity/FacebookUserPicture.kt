package cz.alrenex.a4e.model.api.entity

import com.squareup.moshi.JsonClass

/**
 * Api object representing user's Facebook account picture details.
 */
@JsonClass(generateAdapter = true)
data class FacebookUserPicture(val data: FacebookUserPictureData)
