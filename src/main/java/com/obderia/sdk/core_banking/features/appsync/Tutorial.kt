/*
 * Describes one tutorial entry with video and image URLs, a title, a help switch and a position,
 * mapped from JSON and passed as a Parcelable with the same fixed field order on write and read.
 */
package com.obderia.sdk.core_banking.features.appsync

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

class Tutorial(
    @Json(name = "urlVideo") var urlVideo: String,
    @Json(name = "title") var title: String,
    @Json(name = "urlImage") var urlImage: String,
    @Json(name = "activeHelp") var activeHelp: Boolean,
    @Json(name = "position") var position: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(urlVideo)
            writeString(title)
            writeString(urlImage)
            writeInt(if (activeHelp) 1 else 0)
            writeInt(position)
        }
    }

    companion object CREATOR : Parcelable.Creator<Tutorial> {

        override fun createFromParcel(parcel: Parcel): Tutorial {

            return Tutorial(parcel)
        }

        override fun newArray(size: Int): Array<Tutorial?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The three strings use !!, so a parcel holding null for any of them throws here; activeHelp
     * reads any nonzero int as true.
     */
    private constructor(parcel: Parcel) : this(
        urlVideo = parcel.readString()!!,
        title = parcel.readString()!!,
        urlImage = parcel.readString()!!,
        activeHelp = parcel.readInt() != 0,
        position = parcel.readInt()
    )

}
