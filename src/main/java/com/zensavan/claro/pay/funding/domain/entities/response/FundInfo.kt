/*
 * Holds one funding record as strings and moves it across Android parcels: writeToParcel writes
 * the ten properties in declaration order and CREATOR.createFromParcel reads them back in that
 * same order, so both must change together.
 */
package com.zensavan.claro.pay.funding.domain.entities.response

import android.os.Parcel
import android.os.Parcelable

data class FundInfo(
    var authorizationId: String = "",
    var serviceId: String = "",
    var serviceName: String = "",
    var chargeDate: String = "",
    var chargeAmount: String = "",
    var accountNumber: String? = "",
    var concept: String = "",
    var origin: String = "",
    var commission: String = "0.00",
    val cardNumberLastDigits : String = ""
) : Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order of these writes is the layout of the parcel; createFromParcel reads by
        // position, so inserting or reordering a write shifts every later value.
        parcel.writeString(authorizationId)
        parcel.writeString(serviceId)
        parcel.writeString(serviceName)
        parcel.writeString(chargeDate)
        parcel.writeString(chargeAmount)
        // accountNumber may be null, and it is the only field read back without a non-null
        // assertion.
        parcel.writeString(accountNumber)
        parcel.writeString(concept)
        parcel.writeString(origin)
        parcel.writeString(commission)
        parcel.writeString(cardNumberLastDigits)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FundInfo> {
        override fun createFromParcel(parcel: Parcel): FundInfo {
            return FundInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<FundInfo?> {
            return arrayOfNulls(size)
        }
    }
}
