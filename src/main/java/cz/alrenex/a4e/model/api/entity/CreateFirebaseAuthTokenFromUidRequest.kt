package cz.alrenex.a4e.model.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request for a Firebase auth token from a user id.
 */
@JsonClass(generateAdapter = true)
data class CreateFirebaseAuthTokenFromUidRequest(@Json(name = "uid") val uid: String,
                                                 @Json(name = "grantType") val grantType: String)
