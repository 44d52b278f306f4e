/*
 * Pairs a contact string with its ContactType, read from JSON and carried through Parcels.
 * writeToParcel writes the string and then the type, and CREATOR reads them back in that order.
 */
package com.obderia.sdk.core.domain

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

class BankContact(
        @field:Json(name = "contact")
        var contact: String,
        @field:Json(name = "type")
        var type: ContactType
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contact)
        type.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<BankContact> {
        override fun createFromParcel(input: Parcel): BankContact {
            // The !! throws if the parcel held a null string.
            return BankContact(input.readString()!!,ContactType.CREATOR.createFromParcel(input))
        }

        override fun newArray(size: Int): Array<BankContact?> {
            return arrayOfNulls(size)
        }
    }
}
