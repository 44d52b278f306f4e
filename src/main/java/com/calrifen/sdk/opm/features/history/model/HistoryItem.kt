/*
 * Represents one transaction history entry: Moshi maps the JSON keys named in the annotations onto
 * the fields, and Parcelable lets the entry travel between Android components. writeToParcel
 * writes every field in a fixed sequence, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same sequence. Booleans travel as 0 or 1 ints, and each nullable number
 * is preceded by an int presence flag.
 */
package com.calrifen.sdk.opm.features.history.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class HistoryItem(
    val itemId: Long,

    @Json(name = "status")
    var status: String,
    @Json(name = "type")
    var type: String,
    @Json(name = "amount")
    val amount: String,
    @Json(name = "mpsTransactionIdOrig")
    var mpsTransactionIdOrig: String,
    @Json(name = "srcTotalBalance")
    var srcTotalBalance: String,
    @Json(name = "creationTime")
    var creationTime: Long,
    @Json(name = "success")
    var success: Boolean,
    @Json(name = "label1")
    var label1: String?,
    @Json(name = "label2")
    var label2: String?,
    @Json(name = "applyClarification")
    var applyClarification: Boolean,
    @Json(name = "speiCode")
    var speiCode: String,
    @Json(name = "destBankId")
    var destBankId: String?,
    @Json(name = "sourceBankId")
    var sourceBankId: String,
    @Json(name = "destIdentifier")
    var destIdentifier: String?,
    @Json(name = "accessMethod")
    var accessMethod: String,
    @Json(name = "paymentType")
    var paymentType: String,
    @Json(name = "refundReason")
    var refundReason: String?,
    @Json(name = "sourceAccount")
    var sourceAccount: String,
    @Json(name = "destAccount")
    var destAccount: String,
    @Json(name = "sourceBank")
    var sourceBank: String?,
    @Json(name = "destBank")
    var destBank: String?,
    @Json(name = "alphanumericReference")
    var alphanumericReference: String?,
    @Json(name = "numericReference")
    var numericReference: Int?,
    @Json(name = "srcAvailableBalance")
    var srcAvailableBalance: String?,
    @Json(name = "dstTax")
    var dstTax: Double?,
    @Json(name = "dstFee")
    var dstFee: Double?,

    var showClarification: Boolean = false
) : Parcelable {
    // Reads must follow the write sequence in writeToParcel exactly, since a Parcel has no field
    // names; reordering either side silently shifts every later value. The !! reads throw
    // NullPointerException if a null String was written for a non-null field.
    constructor(source: Parcel) : this(
        source.readLong(),
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readLong(),
        source.readInt() != 0,
        source.readString(),
        source.readString(),
        source.readInt() != 0,
        source.readString()!!,
        source.readString(),
        source.readString()!!,
        source.readString(),
        source.readString()!!,
        source.readString()!!,
        source.readString(),
        source.readString()!!,
        source.readString()!!,
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() != 0) source.readInt() else null,
        source.readString(),
        if (source.readInt() != 0) source.readDouble() else null,
        if (source.readInt() != 0) source.readDouble() else null,
        source.readInt() != 0
    )

    // Returns 0 because the parcel carries no special objects such as file descriptors.
    override fun describeContents() = 0

    // Inside with(dest) the write calls go to dest, while field names still resolve to this item.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(itemId)
        writeString(status)
        writeString(type)
        writeString(amount)
        writeString(mpsTransactionIdOrig)
        writeString(srcTotalBalance)
        writeLong(creationTime)
        // Booleans are stored as 1 or 0, and the constructor treats any nonzero int as true.
        writeInt((if (success) 1 else 0))
        writeString(label1)
        writeString(label2)
        writeInt((if (applyClarification) 1 else 0))
        writeString(speiCode)
        writeString(destBankId)
        writeString(sourceBankId)
        writeString(destIdentifier)
        writeString(accessMethod)
        writeString(paymentType)
        writeString(refundReason)
        writeString(sourceAccount)
        writeString(destAccount)
        writeString(sourceBank)
        writeString(destBank)
        writeString(alphanumericReference)

        // For example, 42 is written as 1 then 42, and null is written as a lone 0; the
        // constructor reads the flag first to decide whether a value follows. The elvis branch
        // runs only for null, because let returns Unit rather than null here.
        this@HistoryItem.numericReference?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)

        writeString(srcAvailableBalance)

        this@HistoryItem.dstTax?.let {
            writeInt(1)
            writeDouble(it)
        } ?: writeInt(0)

        this@HistoryItem.dstFee?.let {
            writeInt(1)
            writeDouble(it)
        } ?: writeInt(0)

        // This is the last value written, and the constructor reads it last.
        writeInt(if (showClarification) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryItem> = object : Parcelable.Creator<HistoryItem> {
            override fun createFromParcel(source: Parcel): HistoryItem {
                // Delegates to the Parcel constructor, which consumes the fields in write order.
                return HistoryItem(source)
            }

            override fun newArray(size: Int): Array<HistoryItem?> {
                // Returns an array of the requested size filled with nulls.
                return arrayOfNulls(size)
            }
        }
    }
}
