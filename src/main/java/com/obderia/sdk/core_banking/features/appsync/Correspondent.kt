/*
 * Describes a correspondent with its commission, flags, service hours and two nested lists, mapped
 * from JSON by Moshi and passed as a Parcelable. writeToParcel writes the scalar fields first,
 * then commissionRanges with a presence flag, then meansFunds as a count followed by its items.
 * Each nested item writes itself through its own writeToParcel. Creator.createFromParcel reads
 * everything in the same order and delegates to the nested types' CREATOR objects, so any field
 * that is added or moved must change on both sides.
 */
package com.obderia.sdk.core_banking.features.appsync

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Correspondent(@Json(name="id")
                         var id: Int,
                         @Json(name="name")
                         var name: String,
                         @Json(name="shortName")
                         var shortName: String,
                         @Json(name="logoPath")
                         var logoPath: String,
                         @Json(name="commission")
                         var commission: Double,
                         @Json(name="priority")
                         var priority: Int,
                         @Json(name="visible")
                         var visible: Int,
                         @Json(name="type")
                         var type: Int,
                         @Json(name="status")
                         var status: Int,
                         @Json(name="serviceHours")
                         var serviceHours: String,
                         @Json(name="commissionRanges")
                         var commissionRanges: List<CommissionRange>? = mutableListOf(),
                         @Json(name="meansFunds")
                         var meansFunds: List<MeansFund> = mutableListOf()): Parcelable {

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
        // 0 marks a null list, 1 is followed by its size and items
        if (commissionRanges == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(commissionRanges!!.size)
            for (range in commissionRanges!!) {
                // Items are written inline with the same flags, and the reader rebuilds each one
                // through CommissionRange.CREATOR.
                range.writeToParcel(parcel, flags)
            }
        }
        // meansFunds is non-nullable, so it takes no presence flag and only its size comes before
        // the items. For example, two funds write 2 and then each fund.
        parcel.writeInt(meansFunds.size)
        for (meansFund in meansFunds) {
            meansFund.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<Correspondent> {
        override fun createFromParcel(parcel: Parcel): Correspondent {
            val id = parcel.readInt()
            val name = parcel.readString()!!
            val shortName = parcel.readString()!!
            val logoPath = parcel.readString()!!
            val commission = parcel.readDouble()
            val priority = parcel.readInt()
            val visible = parcel.readInt()
            val type = parcel.readInt()
            val status = parcel.readInt()
            val serviceHours = parcel.readString()!!
            // The list stays null when the next flag read is 0, so a null list comes back as null
            // rather than empty after the round trip.
            var commissionRanges: ArrayList<CommissionRange>? = null

            if (parcel.readInt() != 0) {
                var length = parcel.readInt()
                commissionRanges = arrayListOf()
                // The loop uses a post-decrement. With a length of 3 the test sees 3, 2 and 1 and
                // stops at 0, so it reads exactly three items.
                while (length-- != 0) {
                    commissionRanges.add(CommissionRange.CREATOR.createFromParcel(parcel))
                }
            }

            var meansFunds = mutableListOf<MeansFund>()

            // This count must be read only after the commissionRanges block, to match the order in
            // which writeToParcel wrote the data.
            var length = parcel.readInt()

            while (length-- != 0) {
                meansFunds.add(MeansFund.CREATOR.createFromParcel(parcel))
            }

            return Correspondent(id, name, shortName, logoPath, commission, priority, visible, type, status, serviceHours, commissionRanges,
                    meansFunds)
        }

        override fun newArray(size: Int): Array<Correspondent?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Correspondent> = com.obderia.sdk.core_banking.features.appsync.Correspondent.Creator()
    }
}
