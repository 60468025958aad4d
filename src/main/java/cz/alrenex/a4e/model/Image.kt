package cz.alrenex.a4e.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Model holding URL for an image.
 *
 * Included in objects like [Group], [Highlights].
 *
 * @param uri Regular size image URI.
 * @param uriLarge Large size image URI.
 * @param uriSmall Small size image URI.
 * @param id Image ID.
 */
data class Image(
    var uri: String? = null,
    var uriLarge: String? = null,
    var uriSmall: String? = null,
    var id: String? = null
) : Parcelable {

    override fun describeContents() = 0
    /**
     * Fields are written in constructor order, and createFromParcel reads them back in that same
     * order, so both sides must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.uri)
        out.writeString(this.uriLarge)
        out.writeString(this.uriSmall)
        out.writeString(this.id)
    }

    class Creator : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel) =
            Image(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        override fun newArray(size: Int) = arrayOfNulls<Image>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Image> = Creator()
    }
}
