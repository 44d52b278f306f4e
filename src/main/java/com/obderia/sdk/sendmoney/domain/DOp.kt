/*
 * Parcelable holder of nine nullable strings, so a DOp can be flattened into a Parcel and rebuilt
 * from it. writeToParcel writes the fields in declaration order and CREATOR reads them back
 * positionally in that same order, so the two lists must change together.
 */
package com.obderia.sdk.sendmoney.domain

import android.os.Parcel
import android.os.Parcelable

class DOp(
    var cl: String?,
    var amount: String?,
    val refn: String?,
    var refa: String?,
    var bankName: String?,
    var bankCode: String?,
    val alias: String? = "",
    val bank: String? = "",
    val msisdn: String? = "",
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DOp> = object : Parcelable.Creator<DOp> {
            // A field written as null reads back as null here, so the empty-string defaults apply
            // only to direct construction.
            override fun createFromParcel(parcel: Parcel) =
                DOp(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )

            override fun newArray(size: Int) = arrayOfNulls<DOp>(size)
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(cl)
            writeString(amount)
            writeString(refn)
            writeString(refa)
            writeString(bankName)
            writeString(bankCode)
            writeString(alias)
            writeString(bank)
            writeString(msisdn)
        }
    }
}
