package cz.alrenex.a4e.model.api

import com.facebook.GraphRequest
import com.squareup.moshi.JsonAdapter

import cz.alrenex.a4e.model.api.entity.FacebookUser
import cz.alrenex.a4e.model.exception.FacebookApiException

import reactive.SingleResult

import tuples.ValuePair

import bundles.BundleFactory

class FacebookApi(
    private val fbTokenProvider: FacebookTokenProvider,
    private val fbUserConverter: JsonAdapter<FacebookUser>
) : FacebookApiDescription {

    override fun getUserDetails(): SingleResult<FacebookUser> {
        return SingleResult.fromCallable {
            GraphRequest.j.i(fbTokenProvider.getToken()).apply {
                // Requests only the name and a picture 400 pixels wide from the Graph API.
                d = BundleFactory.bundleOf(
                    ValuePair(
                        "fields",
                        "name,picture.width(400)"
                    )
                )
            }.c()
        }.map { response ->
            response.error?.let { throw FacebookApiException(it) }

            // Runs only when the response carries no error, because an error is thrown as
            // FacebookApiException just above.
            fbUserConverter.fromJson(response.rawResponse ?: "")
        }
    }

    companion object {
        private const val PROFILE_PIC_SIZE = 400
    }
}
