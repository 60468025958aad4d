/*
 * Carries an optional screenshot URI and a map of custom values between Android components as a
 * Parcelable.
 */
package io.github.selvolor.android

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class FeedbackData(
        val screenshotUri: Uri?,
        val customData: HashMap<String, Any>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The URI is written before the map, and createFromParcel reads the two in that same
        // order.
        parcel.writeParcelable(screenshotUri, flags)
        // The map goes through Java serialization, so every value in it must be Serializable for
        // writing to succeed.
        parcel.writeSerializable(customData)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FeedbackData> {
            override fun createFromParcel(parcel: Parcel): FeedbackData {
                return FeedbackData(parcel.readParcelable<Uri>(Uri::class.java.classLoader), parcel.readSerializable() as HashMap<String, Any>)
            }

            override fun newArray(size: Int): Array<FeedbackData?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun withScreenshotUri(data: FeedbackData, uri: Uri?): FeedbackData {
            val customData = data.customData
            // The new instance shares the same map object as the old one, so a change to either
            // map shows in both.
            return FeedbackData(uri, customData)
        }
    }
}
