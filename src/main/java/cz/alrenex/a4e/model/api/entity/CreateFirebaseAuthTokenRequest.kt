package cz.alrenex.a4e.model.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request for a Firebase auth token from an access token.
 */
@JsonClass(generateAdapter = true)
data class CreateFirebaseAuthTokenRequest(@Json(name = "accessToken") val accessToken: String,
                                          @Json(name = "grantType") val grantType: String)
