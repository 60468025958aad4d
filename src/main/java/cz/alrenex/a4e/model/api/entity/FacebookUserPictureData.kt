package cz.alrenex.a4e.model.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Api object representing user's Facebook account picture data/information details.
 */
@JsonClass(generateAdapter = true)
data class FacebookUserPictureData(
        val width: Int,
        val height: Int,
        @Json(name = "is_silhouette") val isSilhouette: Boolean,
        val url: String
)
