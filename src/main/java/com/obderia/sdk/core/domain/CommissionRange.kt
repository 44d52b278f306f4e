/*
 * Holds one commission band whose fields Moshi maps from JSON by name, and lets it travel through
 * an Android Parcel. writeToParcel and Creator.createFromParcel must handle the five fields in the
 * same order (commission, id, range, status, visible), or values land in the wrong properties.
 */
package com.obderia.sdk.core.domain

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class CommissionRange(
        @field:Json(name = "commission") var commission: String,
        @field:Json(name = "id") var id: Int,
        @field:Json(name = "range") var range: String,
        @field:Json(name = "status") var status: Int,
        @field:Json(name = "visible") var visible: Int
) : Parcelable {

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

        /**
         * A null string at either position throws here. writeToParcel never writes one, since both
         * String properties are non-null.
         */
        override fun createFromParcel(parcel: Parcel): CommissionRange {
            return CommissionRange(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CommissionRange?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CommissionRange> = Creator()
    }

}
