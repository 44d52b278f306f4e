/*
 * Carries a rules response through Android parcels, writing its strings and ints in declaration
 * order and handing the nested rulesData to its own writeToParcel and CREATOR, so the whole
 * structure flattens into one parcel stream.
 */
package com.zensavan.claro.pay.funding.domain.entities.response

import android.os.Parcel
import android.os.Parcelable

data class FundRulesResponse(
    val externalId: String,
    val lastUpdated: String,
    val messageType: Int,
    val responseCode: Int,
    val responseMessage: String,
    val responseSubject: String,
    val rulesData: RulesData,
    val timeStamp: String,
    val transId: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(externalId)
        parcel.writeString(lastUpdated)
        parcel.writeInt(messageType)
        parcel.writeInt(responseCode)
        parcel.writeString(responseMessage)
        parcel.writeString(responseSubject)
        // rulesData's fields are written inline at this position, so createFromParcel must call
        // RulesData.CREATOR at the same point, between responseSubject and timeStamp.
        rulesData.writeToParcel(parcel, flags)
        parcel.writeString(timeStamp)
        parcel.writeString(transId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FundRulesResponse> {
        override fun createFromParcel(parcel: Parcel): FundRulesResponse {
            return FundRulesResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                RulesData.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FundRulesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
