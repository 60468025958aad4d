package cz.alrenex.a4e.model.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response carrying a Firebase auth access token.
 */
@JsonClass(generateAdapter = true)
data class CreateFirebaseAutTokenResponse(
    @Json(name = "accessToken") val accessToken: String
)
