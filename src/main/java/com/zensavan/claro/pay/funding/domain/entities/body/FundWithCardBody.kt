/*
 * Holds the fields of a card funding request and flattens them into an Android Parcel so the
 * object can pass between components. writeToParcel writes each field in one fixed sequence, and
 * Creator.createFromParcel reads them back in that same sequence and passes them positionally to
 * the constructor.
 */
package com.zensavan.claro.pay.funding.domain.entities.body

import android.os.Parcel
import android.os.Parcelable
import com.zensavan.claro.pay.claro_core.common.data.model.AccountHolder

data class FundWithCardBody(
    var appVersion: String,
    var externalId: String,
    var latitude: String = "0.0",
    var longitude: String = "0.0",
    var msisdn: String,
    var totalAmount: String,
    var totalCommission: String,
    var destinationAccountId: String = "",
    var description: String = "",
    var clientIdT1: String = "",
    var deviceFingerprint: String = "",
    var accountHolder: AccountHolder? = null,
    var destinationBankId: String,
    var sessionId: String = "",
    var paymentRoute: String = "",
    var claroId: String = "",
    var ipAddress: String = "",
    var isClaroSocio: Boolean = false
) : Parcelable {

    /**
     * Any added, removed or reordered write must be mirrored in createFromParcel and must match
     * the constructor's parameter order, or values land in the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appVersion)
        parcel.writeString(externalId)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(msisdn)
        parcel.writeString(totalAmount)
        parcel.writeString(totalCommission)
        parcel.writeString(destinationAccountId)
        parcel.writeString(description)
        parcel.writeString(clientIdT1)
        parcel.writeString(deviceFingerprint)
        // A null accountHolder is written as a null marker and reads back as null.
        parcel.writeParcelable(accountHolder, flags)
        parcel.writeString(destinationBankId)
        parcel.writeString(sessionId)
        parcel.writeString(paymentRoute)
        parcel.writeString(claroId)
        parcel.writeString(ipAddress)
        // The boolean is stored as an int, 1 for true and 0 for false; the reader treats any
        // nonzero value as true.
        parcel.writeInt(if (isClaroSocio) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FundWithCardBody> {
        override fun createFromParcel(parcel: Parcel): FundWithCardBody {
            // Arguments are positional, so the read order must equal the constructor's parameter
            // order; each !! throws if a string slot reads back as null.
            return FundWithCardBody(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(FundWithCardBody::class.java.classLoader),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FundWithCardBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FundWithCardBody> = Creator()
    }
}
