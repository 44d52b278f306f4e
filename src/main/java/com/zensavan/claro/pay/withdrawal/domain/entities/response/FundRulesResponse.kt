/*
 * Response of the rules endpoint, made Parcelable by hand so it can be passed between Android
 * components. Its fields are written in declaration order and rebuilt in that same order, with the
 * nested rules data written and read inline in the middle of the record.
 */
package com.zensavan.claro.pay.withdrawal.domain.entities.response

import android.os.Parcel
import android.os.Parcelable

data class FundRulesResponse (
    val externalId: String,
    val lastUpdated: String,
    val messageType: Int,
    val responseCode: Int,
    val responseMessage: String,
    val responseSubject: String,
    val rulesData: RulesData,
    val timeStamp: String,
    val transId: String
): Parcelable {
    /**
     * Named CREATOR so Android finds it as the Parcelable factory.
     */
    companion object CREATOR : Parcelable.Creator<FundRulesResponse> {
        override fun createFromParcel(parcel: Parcel): FundRulesResponse {
            // Reads must match writeToParcel field for field; a null string read back makes !!
            // throw.
            return FundRulesResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                RulesData.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FundRulesResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(externalId)
        dest.writeString(lastUpdated)
        dest.writeInt(messageType)
        dest.writeInt(responseCode)
        dest.writeString(responseMessage)
        dest.writeString(responseSubject)
        // Nested data is written inline, not as a separate parcelable, so it is read back with
        // RulesData.createFromParcel.
        rulesData.writeToParcel(dest, flags)
        dest.writeString(timeStamp)
        dest.writeString(transId)
    }
}
