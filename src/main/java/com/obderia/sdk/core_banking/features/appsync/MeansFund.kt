/*
 * Holds one means-of-funding entry that Moshi reads from JSON, with five mutable non-null fields,
 * and makes it Parcelable. writeToParcel writes description, id, name, status and visible in that
 * order, and the Parcel constructor reads them back in the same order. Android rebuilds instances
 * through the companion CREATOR.
 */
package com.obderia.sdk.core_banking.features.appsync

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class MeansFund(
    @Json(name = "description")
    var description: String,
    @Json(name = "id")
    var id: Int,
    @Json(name = "name")
    var name: String,
    @Json(name = "status")
    var status: Int,
    @Json(name = "visible")
    var visible: Int
) : Parcelable {
    /**
     * The !! throws if a string position in the parcel holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(status)
        parcel.writeInt(visible)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MeansFund> {
        override fun createFromParcel(parcel: Parcel): MeansFund {
            return MeansFund(parcel)
        }

        override fun newArray(size: Int): Array<MeansFund?> {
            return arrayOfNulls(size)
        }
    }
}
