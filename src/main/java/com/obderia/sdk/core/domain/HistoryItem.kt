/*
 * Holds one transaction history record, read from JSON by Moshi through the @Json names, and
 * carried between Android components as a Parcelable. writeToParcel flattens every property into a
 * Parcel in constructor order, and the nested Creator rebuilds the record by reading the same
 * values back in that same order. That shared order is the only link between the two sides, so
 * adding, removing or reordering a property means changing both methods together. The static
 * CREATOR field is how the Android framework finds that Creator.
 */
package com.obderia.sdk.core.domain

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class HistoryItem(
    val itemId: Long,
    @Json(name = "status") var status: String,
    @Json(name = "type") var type: String,
    @Json(name = "amount") val amount: String,
    @Json(name = "mpsTransactionIdOrig") var mpsTransactionIdOrig: String,
    @Json(name = "srcTotalBalance") var srcTotalBalance: String,
    @Json(name = "creationTime") var creationTime: Long,
    @Json(name = "success") var success: Boolean,
    @Json(name = "label1") var label1: String?,
    @Json(name = "label2") var label2: String?,
    @Json(name = "applyClarification") var applyClarification: Boolean,
    @Json(name = "speiCode") var speiCode: String,
    @Json(name = "destBankId") var destBankId: String?,
    @Json(name = "sourceBankId") var sourceBankId: String,
    @Json(name = "destIdentifier") var destIdentifier: String?,
    @Json(name = "accessMethod") var accessMethod: String,
    @Json(name = "paymentType") var paymentType: String,
    @Json(name = "refundReason") var refundReason: String?,
    @Json(name = "sourceAccount") var sourceAccount: String,
    @Json(name = "destAccount") var destAccount: String,
    @Json(name = "sourceBank") var sourceBank: String?,
    @Json(name = "destBank") var destBank: String?,
    @Json(name = "alphanumericReference") var alphanumericReference: String?,
    @Json(name = "numericReference") var numericReference: Int?,
    @Json(name = "srcAvailableBalance") var srcAvailableBalance: String?,
    @Json(name = "dstTax") var dstTax: Double?,
    @Json(name = "dstFee") var dstFee: Double?,
    var showClarification: Boolean = false
) : Parcelable {

    // Writes each property in constructor order. Nullable strings go through writeString, which
    // records null itself, so they need no extra flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(itemId)
        parcel.writeString(status)
        parcel.writeString(type)
        parcel.writeString(amount)
        parcel.writeString(mpsTransactionIdOrig)
        parcel.writeString(srcTotalBalance)
        parcel.writeLong(creationTime)
        // Booleans are stored as the Int 1 or 0, and the Creator reads any non-zero Int back as
        // true.
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeString(label1)
        parcel.writeString(label2)
        parcel.writeInt(if (applyClarification) 1 else 0)
        parcel.writeString(speiCode)
        parcel.writeString(destBankId)
        parcel.writeString(sourceBankId)
        parcel.writeString(destIdentifier)
        parcel.writeString(accessMethod)
        parcel.writeString(paymentType)
        parcel.writeString(refundReason)
        parcel.writeString(sourceAccount)
        parcel.writeString(destAccount)
        parcel.writeString(sourceBank)
        parcel.writeString(destBank)
        parcel.writeString(alphanumericReference)
        // Nullable numbers get a presence flag first. For example, numericReference = 42 writes 1
        // and then 42, while null writes only 0, so the reader must check the flag before reading
        // a value.
        if (numericReference == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            numericReference?.let { parcel.writeInt(it) }
        }
        parcel.writeString(srcAvailableBalance)
        if (dstTax == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dstTax?.let { parcel.writeDouble(it) }
        }
        if (dstFee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dstFee?.let { parcel.writeDouble(it) }
        }
        // showClarification is parcelled even though it is not part of the JSON, so it survives a
        // trip through a Parcel.
        parcel.writeInt(if (showClarification) 1 else 0)
    }

    // Returns 0 because no property holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HistoryItem> {
        /**
         * Arguments are read positionally and must mirror writeToParcel. The !! casts throw
         * NullPointerException if a string declared non-null was written as null.
         */
        override fun createFromParcel(parcel: Parcel): HistoryItem {
            return HistoryItem(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readInt() != 0
            )
        }

        /**
         * Gives Android a typed array of the requested size, with every slot null.
         */
        override fun newArray(size: Int): Array<HistoryItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryItem> = Creator()
    }
}
