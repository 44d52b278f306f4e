/*
 * Describes one ordered, labelled, coloured step that Moshi can map from JSON and Android can pass
 * through a Parcel.
 */
package com.obderia.sdk.core.domain

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class Steps (
    @Json(name = "orderNumber" ) var orderNumber : Int,
    @Json(name = "label" ) var label : String,
    @Json(name = "description" ) var description : String,
    @Json(name = "color"       ) var color       : String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes orderNumber, label, description, color; createFromParcel must read them back in this
     * same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(orderNumber)
        out.writeString(label)
        out.writeString(description)
        out.writeString(color)
    }

    companion object CREATOR : Parcelable.Creator<Steps> {
        /**
         * Throws if any string read back is null, since each read is asserted with !!.
         */
        override fun createFromParcel(parcel: Parcel): Steps {
            return Steps(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Steps?> {
            return arrayOfNulls(size)
        }
    }
}
