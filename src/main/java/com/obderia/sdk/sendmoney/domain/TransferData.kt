/*
 * Parcelable snapshot of one transfer: amount, account, bank, optional contact, concept,
 * authorization and numeric reference. writeToParcel and CREATOR must list the fields in the same
 * order, with bank and contact written as nested parcelables.
 */
package com.obderia.sdk.sendmoney.domain

import android.os.Parcel
import android.os.Parcelable
import com.obderia.sdk.core.database.entity.Contact
import com.obderia.sdk.core.domain.Bank

data class TransferData(
    val amount: String,
    val account: String,
    val bank: Bank,
    val contact: Contact?,
    val concept: String,
    var authorization: String = "",
    val numericReference: String = ""
) :
    Parcelable {

    companion object {

        const val KEY = "TRANSFER_DATA"
        /**
         * Mutable companion state shared by all instances and never written to the parcel.
         */
        var newConcept: String = ""

        @JvmField
        val CREATOR: Parcelable.Creator<TransferData> = object : Parcelable.Creator<TransferData> {
            // Each !! throws NullPointerException on a null string. The bank read is cast to Bank,
            // while contact stays nullable and can come back as null. This class's loader is used
            // so the nested classes resolve.
            override fun createFromParcel(parcel: Parcel) =
                TransferData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readParcelable<Bank>(TransferData::class.java.classLoader) as Bank,
                    parcel.readParcelable<Contact>(TransferData::class.java.classLoader),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )

            override fun newArray(size: Int) = arrayOfNulls<TransferData>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(amount)
            writeString(account)
            // The caller's flags are passed through so the nested parcelables see the same write
            // context.
            writeParcelable(bank, flags)
            writeParcelable(contact, flags)
            writeString(concept)
            writeString(authorization)
            writeString(numericReference)
        }
    }
}
