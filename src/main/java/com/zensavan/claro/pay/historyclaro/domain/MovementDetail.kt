/*
 * Holds one payment movement and flattens it into an Android Parcel so it can travel between
 * components. writeToParcel and Creator.createFromParcel must handle the same fields in the same
 * order, and the optional date is carried behind an int presence flag.
 */
package com.zensavan.claro.pay.historyclaro.domain

import android.os.Parcel
import android.os.Parcelable

data class MovementDetail(
    val amount: String?,
    val authorizationId: String,
    var merchantServiceName: String,
    val paymentType: String,
    val platformType: String,
    val status: String?,
    val transactionDate: Long?,
    val transactionId: String?,
    var nameTransaction: String?,
    val concept: String?
) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(authorizationId)
        parcel.writeString(merchantServiceName)
        parcel.writeString(paymentType)
        parcel.writeString(platformType)
        parcel.writeString(status)
        // A leading int flag marks whether the optional date follows
        if (transactionDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(transactionDate)
        }
        parcel.writeString(transactionId)
        parcel.writeString(nameTransaction)
        parcel.writeString(concept)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MovementDetail> {
        override fun createFromParcel(parcel: Parcel): MovementDetail {
            // Reads the fields back in the exact order writeToParcel wrote them. The four non-null
            // strings are forced with !!, so a parcel holding null in any of those slots throws
            // NullPointerException.
            return MovementDetail(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an all-null array of the requested size, which the framework fills.
         */
        override fun newArray(size: Int): Array<MovementDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MovementDetail> = Creator()
    }
}
