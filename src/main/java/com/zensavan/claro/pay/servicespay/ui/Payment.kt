/*
 * Models the two kinds of payment, a service payment and a commerce payment, as a sealed
 * Parcelable hierarchy so they can be passed between Android components. Each subclass writes its
 * fields to a Parcel in constructor order, and its Creator reads them back in that same order into
 * the constructor, so the two lists must change together. The getters at the bottom map either
 * subtype onto common values through exhaustive when expressions.
 */
package com.zensavan.claro.pay.servicespay.ui

import android.os.Parcel
import android.os.Parcelable
import com.zensavan.claro.pay.servicespay.domain.PayableId

/**
 * Because the class is sealed, the when expressions in the getters below need no else branch, and
 * adding a subclass stops them compiling until they handle it.
 */
sealed class Payment(
    open val totalAmountToPay: Double,
    open val payableServiceLogo: String = "",
    open val description: String,
    open val externalId: String,
    open val transactionId: String? = null
) : Parcelable {
    data class ServicePayment(
        override val totalAmountToPay: Double,
        override val payableServiceLogo: String = "",
        override val description: String,
        override val externalId: String,
        val serviceId: String,
        val productId: String,
        val destAccountId: String,
        val inquiryTelmexId: String,
        val serviceName: String,
        val tagServiceId: String,
        override val transactionId: String,
    ) : Payment(totalAmountToPay, payableServiceLogo, description, externalId) {

        /**
         * Zero means no file descriptors or other special objects are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * This order is the wire format, a double then ten strings, read back positionally by
         * Creator.createFromParcel; reordering or inserting a write without the matching read
         * shifts every later field.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeDouble(totalAmountToPay)
                writeString(payableServiceLogo)
                writeString(description)
                writeString(externalId)
                writeString(serviceId)
                writeString(productId)
                writeString(destAccountId)
                writeString(inquiryTelmexId)
                writeString(serviceName)
                writeString(tagServiceId)
                writeString(transactionId)
            }
        }

        class Creator : Parcelable.Creator<ServicePayment> {
            override fun createFromParcel(source: Parcel): ServicePayment {
                return with(source) {
                    // Arguments follow constructor order, which equals the write order; each
                    // readString()!! throws a NullPointerException if that slot holds null.
                    ServicePayment(
                        readDouble(),
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!
                    )
                }
            }

            override fun newArray(size: Int): Array<ServicePayment?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            /**
             * JvmField makes CREATOR a real static field on the class, which is where Android
             * looks when rebuilding the object from a Parcel.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<ServicePayment> = Creator()
        }
    }

    class CommercePayment(
        override val totalAmountToPay: Double,
        override val payableServiceLogo: String = "",
        override val description: String,
        override val externalId: String,
        val merchantId: String = "",
        val reference: String = ""
    ) : Payment(totalAmountToPay, payableServiceLogo, description, externalId) {

        /**
         * Describe the kinds of special objects contained in this Parcelable
         * instance's marshaled representation. For example, if the object will
         * include a file descriptor in the output of [.writeToParcel],
         * the return value of this method must include the
         * [.CONTENTS_FILE_DESCRIPTOR] bit.
         *
         * @return a bitmask indicating the set of special object types marshaled
         * by this Parcelable object instance.
         * @see .CONTENTS_FILE_DESCRIPTOR
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Flatten this object in to a Parcel.
         *
         * @param parcel The Parcel in which the object should be written.
         * @param flags Additional flags about how the object should be written.
         * May be 0 or [.PARCELABLE_WRITE_RETURN_VALUE].
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A double then five strings, in the order Creator.createFromParcel passes them to the
            // constructor; merchantId and reference default to empty strings, not null.
            with(parcel) {
                writeDouble(totalAmountToPay)
                writeString(payableServiceLogo)
                writeString(description)
                writeString(externalId)
                writeString(merchantId)
                writeString(reference)
            }
        }

        class Creator : Parcelable.Creator<CommercePayment> {
            override fun createFromParcel(source: Parcel): CommercePayment {
                return with(source) {
                    CommercePayment(
                        readDouble(),
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!
                    )
                }
            }

            override fun newArray(size: Int): Array<CommercePayment?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CommercePayment> = Creator()
        }
    }

    /**
     * A service is identified by serviceId and a commerce payment by merchantId, each wrapped in
     * the matching PayableId subtype.
     */
    val payableId: PayableId
        get() = when (this) {
            is ServicePayment -> PayableId.ServiceId(serviceId)
            is CommercePayment -> PayableId.MerchantId(merchantId)
        }

    /**
     * The capture line is the destination account for a service payment and the reference for a
     * commerce payment.
     */
    val captureLine: String
        get() = when (this) {
            is ServicePayment -> destAccountId
            is CommercePayment -> reference
        }

    val payableName: String
        get() = when (this) {
            is ServicePayment -> serviceName
            is CommercePayment -> "TODO"
        }

    val payableTag: String
        get() = when (this) {
            is ServicePayment -> tagServiceId
            is CommercePayment -> "TODO"
        }
}
