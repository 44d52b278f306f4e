/*
 * Groups the fund and withdrawal correspondent lists into one Parcelable. Each list is written as
 * its size followed by each element's own parcel form. Both writer and reader must handle the fund
 * list before the withdrawal list.
 */
package com.obderia.sdk.core_banking.features.appsync

import android.os.Parcel
import android.os.Parcelable

data class CorrespondentsData(
    val correspondentFund: List<Correspondent> = emptyList(),
    val correspondentWithDrawal: List<CorrespondentWithdrawal> = emptyList()
) : Parcelable {
    /**
     * List(n) calls the creator n times, and each call reads one element's fields. A size of 0
     * gives an empty list.
     */
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { Correspondent.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { CorrespondentWithdrawal.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(correspondentFund.size)
        correspondentFund.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(correspondentWithDrawal.size)
        correspondentWithDrawal.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CorrespondentsData> {
        override fun createFromParcel(parcel: Parcel): CorrespondentsData {
            return CorrespondentsData(parcel)
        }

        override fun newArray(size: Int): Array<CorrespondentsData?> {
            return arrayOfNulls(size)
        }
    }
}
