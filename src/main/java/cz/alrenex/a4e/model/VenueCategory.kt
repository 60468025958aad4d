/*
 * Holds one venue category and converts it to and from an Android Parcel. writeToParcel writes the
 * fields in a fixed order, and Creator reads them back in that same order, so the two must be
 * changed together.
 */
package cz.alrenex.a4e.model

import android.os.Parcel
import android.os.Parcelable

data class VenueCategory(
    override var id: String = "",
    var order: Long = 0,
    var name: String = "",
    var color: String? = null,
    var iconUnicode: String? = null,
    var layout: Layout? = null
) : FirestoreEntity, Parcelable {

    enum class Layout {
        COMPACT,
        LARGE
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeLong(order)
        out.writeString(name)
        out.writeString(color)
        out.writeString(iconUnicode)
        // A flag of 0 means there is no layout and no string follows. A flag of 1 means the enum
        // name follows, so LARGE is written as 1 and then "LARGE".
        out.writeInt(if (null == layout) 0 else 1)
        if (null != layout) {
            out.writeString(layout!!.name)
        }
    }

    class Creator : Parcelable.Creator<VenueCategory> {
        override fun createFromParcel(parcel: Parcel): VenueCategory {
            // The id and name reads are asserted non-null, so a null string there throws.
            // Layout.valueOf also throws on an unknown name.
            return VenueCategory(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (0 == parcel.readInt()) null else Layout.valueOf(parcel.readString()!!)
            )
        }

        /**
         * Creates an array for [VenueCategory] objects.
         *
         * @param size the size of the array
         * @return an array of [VenueCategory] objects
         */
        override fun newArray(size: Int): Array<VenueCategory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VenueCategory> = Creator()
    }
}
