/*
 * Fetches the current user's Facebook name and profile picture and parses the reply into a
 * FacebookUser. The Graph request blocks inside fromCallable, so it runs on whatever scheduler
 * subscribes. A Graph error becomes a FacebookApiException in the map step.
 */
package cz.alrenex.a4e.model.api

import com.facebook.GraphRequest
import com.squareup.moshi.JsonAdapter

import cz.alrenex.a4e.model.api.entity.FacebookUser
import cz.alrenex.a4e.model.exception.FacebookApiException

import io.reactivex.Single

import kotlin.Pair

import androidx.core.os.bundleOf

class FacebookApi(
    private val fbTokenProvider: FacebookTokenProvider,
    private val fbUserConverter: JsonAdapter<FacebookUser>
) : FacebookApiDescription {

    override fun getUserDetails(): Single<FacebookUser> {
        return Single.fromCallable {
            GraphRequest.newMeRequest(fbTokenProvider.getToken(), null).apply {
                // Asks for the name and a picture of the set width, sent as
                // "name,picture.width(400)".
                parameters = bundleOf(
                    Pair(
                        "fields",
                        "name,picture.width($PROFILE_PIC_SIZE)"
                    )
                )
            }.executeAndWait()
        }.map { response ->
            response.error?.let { throw FacebookApiException(it) }

            // If the raw response is null, the converter gets an empty string instead.
            fbUserConverter.fromJson(response.rawResponse ?: "")
        }
    }

    companion object {
        private const val PROFILE_PIC_SIZE = 400

        /**
         * Runs the given lambda on the value; the merged Rx adapter MapFunction calls it.
         */
        @JvmStatic
        fun applyMapper(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)
    }
}
