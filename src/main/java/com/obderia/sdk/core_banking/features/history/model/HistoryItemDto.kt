/*
 * Holds one transaction-history entry and lets it travel between Android components inside a
 * Parcel. writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR.createFromParcel, reads them back in that same order. Any field that is added,
 * removed or reordered must be changed on both sides together. Booleans are sent as the ints 1 or
 * 0, and nullable Long and Double values are preceded by an int presence flag.
 */
package com.obderia.sdk.core_banking.features.history.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Most fields are var, so screens can edit an entry in place. The default of 0 for
 * numericReference applies only when a caller omits it, because the Parcel constructor always
 * passes a value or null.
 */
data class HistoryItemDto(
    val itemId : Long,
    var status : String,
    var type : String,
    val amount : String,
    var mpsTransactionIdOrig : String,
    var srcTotalBalance : String,
    var creationTime : Long,
    var success : Boolean,
    var label1 : String?,
    var label2 : String?,
    var applyClarification : Boolean,
    var speiCode : String?,
    var destBankId : String?,
    var sourceBankId : String?,
    var destIdentifier : String?,
    var accessMethod : String,
    var paymentType : String,
    var refundReason : String?,
    var sourceAccount : String,
    var destAccount : String?,
    var sourceBank : String?,
    var destBank : String?,
    var alphanumericReference : String?,
    var numericReference : Long? = 0,
    var srcAvailableBalance : String?,
    var dstTax : Double?,
    var dstFee : Double?,
    var showClarification : Boolean = false,
    var nameTransaction : String?,
    var concept : String?,
    var isModified : Boolean = false,
) : Parcelable{
    /**
     * Each read matches one write in writeToParcel, in the same position. The non-null String
     * fields are unwrapped with !!, so a parcel that holds null at one of those positions throws
     * NullPointerException during unparceling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt()!= 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0 ,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if(parcel.readInt() == 0 ) null else parcel.readDouble(),
        if(parcel.readInt() != 0 ) parcel.readDouble() else null,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
    ) {
    }

    /**
     * Nullable Strings go straight to writeString, which records null by itself. Long and Double
     * values need the explicit flag blocks below.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(itemId)
        parcel.writeString(status)
        parcel.writeString(type)
        parcel.writeString(amount)
        parcel.writeString(mpsTransactionIdOrig)
        parcel.writeString(srcTotalBalance)
        parcel.writeLong(creationTime)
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
        // Example: a value of 42 writes the int 1 and then the long 42. A null value writes only
        // the int 0, so the reader takes one int and skips the long.
        if(numericReference == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(numericReference!!)
        }
        parcel.writeString(srcAvailableBalance)
        // dstTax and dstFee use the same flag layout; the reader tests the flag in opposite ways
        // for the two fields, but both read it identically.
        if(dstTax == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(dstTax!!)
        }
        if(dstFee == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(dstFee!!)
        }
        parcel.writeInt(if (showClarification) 1 else 0)
        parcel.writeString(nameTransaction)
        parcel.writeString(concept)
        parcel.writeInt(if (isModified) 1 else 0)
    }

    /**
     * Returning 0 declares no file descriptors in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild HistoryItemDto instances, including arrays of them.
     */
    companion object CREATOR : Parcelable.Creator<HistoryItemDto> {
        override fun createFromParcel(parcel: Parcel): HistoryItemDto {
            return HistoryItemDto(parcel)
        }

        /**
         * Returns empty slots for the framework to fill.
         */
        override fun newArray(size: Int): Array<HistoryItemDto?> {
            return arrayOfNulls(size)
        }
    }
}
