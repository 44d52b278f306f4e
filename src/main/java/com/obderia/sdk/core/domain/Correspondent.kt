/*
 * Models a correspondent with commission data plus lists of CommissionRange and MeansFund, which
 * Moshi maps from JSON and which travel through Android Parcels. writeToParcel writes ten scalar
 * fields, then each list as a count followed by each item's own parcel output.
 * Creator.createFromParcel reads everything back in exactly that order, so any added or reordered
 * field must change both sides together. Nested items are read inline from the same parcel, so
 * each item's reader must consume exactly what its writer wrote.
 */
package com.obderia.sdk.core.domain

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

data class Correspondent(
        @field:Json(name = "id") var id: Int,
        @field:Json(name = "name") var name: String,
        @field:Json(name = "shortName") var shortName: String,
        @field:Json(name = "logoPath") var logoPath: String,
        @field:Json(name = "commission") var commission: Double,
        @field:Json(name = "priority") var priority: Int,
        @field:Json(name = "visible") var visible: Int,
        @field:Json(name = "type") var type: Int,
        @field:Json(name = "status") var status: Int,
        @field:Json(name = "serviceHours") var serviceHours: String,
        @field:Json(name = "commissionRanges") var commissionRanges: List<CommissionRange>? = ArrayList(),
        @field:Json(name = "meansFunds") var meansFunds: List<MeansFund> = ArrayList()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(shortName)
        parcel.writeString(logoPath)
        parcel.writeDouble(commission)
        parcel.writeInt(priority)
        parcel.writeInt(visible)
        parcel.writeInt(type)
        parcel.writeInt(status)
        parcel.writeString(serviceHours)
        // Only commissionRanges is nullable, so it gets a leading flag: 0 for null, or 1 followed
        // by the size. Two ranges give 1, 2 and then two records; an empty list gives 1, 0.
        if (commissionRanges == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(commissionRanges!!.size)
            for (item in commissionRanges!!) {
                item.writeToParcel(parcel, flags)
            }
        }
        // meansFunds cannot be null, so it is written as its size and then its items, with no
        // flag.
        parcel.writeInt(meansFunds.size)
        for (item in meansFunds) {
            item.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<Correspondent> {

        override fun createFromParcel(parcel: Parcel): Correspondent {
            // A count of zero makes 1..0 an empty range, so no items are read and an empty list
            // comes back, not null. Null appears only when the commissionRanges flag int is 0.
            return Correspondent(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    with(parcel) { if (readInt() == 0) null else ArrayList<CommissionRange>().apply { for (i in 1..readInt()) add(CommissionRange.CREATOR.createFromParcel(parcel)) } },
                    ArrayList<MeansFund>().apply { for (i in 1..parcel.readInt()) add(parcelableCreator<MeansFund>().createFromParcel(parcel)) }
            )
        }

        override fun newArray(size: Int): Array<Correspondent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Correspondent> = Creator()
    }

}
