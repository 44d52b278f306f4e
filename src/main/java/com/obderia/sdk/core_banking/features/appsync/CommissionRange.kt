/*
 * Holds one commission range record that Moshi maps from JSON using the @Json names and that
 * Android passes between components as a Parcelable. writeToParcel writes the five fields in a
 * fixed order, and Creator.createFromParcel reads them back in that same order, so the two must
 * change together.
 */
package com.obderia.sdk.core_banking.features.appsync

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class CommissionRange(@Json(name="commission")
                           var commission: String,
                           @Json(name="id")
                           var id: Int,
                           @Json(name="range")
                           var range: String,
                           @Json(name="status")
                           var status: Int,
                           @Json(name="visible")
                           var visible: Int): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(commission)
        parcel.writeInt(id)
        parcel.writeString(range)
        parcel.writeInt(status)
        parcel.writeInt(visible)
    }

    class Creator : Parcelable.Creator<CommissionRange> {
        override fun createFromParcel(parcel: Parcel): CommissionRange {
            // The non-null assertion throws if the parcel holds a null string here. It relies on
            // commission and range having been written as non-null values.
            val commission = parcel.readString()!!
            val id = parcel.readInt()
            val range = parcel.readString()!!
            val status = parcel.readInt()
            val visible = parcel.readInt()

            return CommissionRange(commission, id, range, status, visible)
        }

        override fun newArray(size: Int): Array<CommissionRange?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommissionRange> = com.obderia.sdk.core_banking.features.appsync.CommissionRange.Creator()
    }
}
