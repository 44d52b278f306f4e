/*
 * Account identifiers passed between Android components through a Parcel, which is written and
 * read by hand as four strings.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.model

import android.os.Parcel
import android.os.Parcelable

data class AccountInfo(
    val clabe: String,
    val numberAccount: String,
    val msisdn: String,
    val bankId: String
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel, because Parcel fields are
     * read back by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clabe)
        parcel.writeString(numberAccount)
        parcel.writeString(msisdn)
        parcel.writeString(bankId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountInfo> {
        override fun createFromParcel(parcel: Parcel): AccountInfo {
            return AccountInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AccountInfo?> {
            return arrayOfNulls(size)
        }

        /**
         * The mdn argument fills the msisdn property.
         */
        fun createAccountInfo(accountClabe: String, accountNumber: String, mdn: String, bankId: String) =
            AccountInfo(accountClabe, accountNumber, mdn, bankId)
    }
}
