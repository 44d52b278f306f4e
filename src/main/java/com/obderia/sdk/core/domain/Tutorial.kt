/*
 * Holds one tutorial entry with Moshi JSON names and makes it a Parcelable. writeToParcel writes
 * the three strings, then activeHelp as 1 or 0, then position. Creator reads them back in the same
 * order.
 */
package com.obderia.sdk.core.domain

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

class Tutorial(urlVideo: String, title: String, urlImage: String, activeHelp: Boolean, position: Int) : Parcelable{

    @Json(name = "urlVideo")
    var urlVideo: String = urlVideo

    @Json(name = "title")
    var title: String = title

    @Json(name = "urlImage")
    var urlImage: String = urlImage

    @Json(name = "activeHelp")
    var activeHelp: Boolean = activeHelp

    @Json(name = "position")
    var position: Int = position

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The properties are non-null, so these strings are never written as null. This is what
        // lets createFromParcel use !! safely on the matching reads.
        parcel.writeString(urlVideo)
        parcel.writeString(title)
        parcel.writeString(urlImage)
        // For example, activeHelp false is written as 0, and any nonzero int read back gives true.
        parcel.writeInt(if (activeHelp) 1 else 0)
        parcel.writeInt(position)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Tutorial> {
        override fun createFromParcel(parcel: Parcel): Tutorial {
            return Tutorial(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Tutorial?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tutorial> = Creator()
    }
}
