/*
 * Carries one payment method's display data and lets Android pass it between components as a
 * Parcelable. That data is a number, a credit flag, texts, left and right images, an amount, a
 * description and an optional analytics event for the help text. writeToParcel lays the nine
 * fields out in a fixed order. The private Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same order and hands them to the primary
 * constructor.
 */
package com.zensavan.claro.pay.ticket.common_components.dto

import android.os.Parcel
import android.os.Parcelable

import com.zensavan.claro.pay.ticket.base.BasePaymentMethod
import com.obderia.sdk.core.logevents.AnalyticsEvent

class PaymentMethod(override var number: Int,
                    override var isCredit: Boolean,
                    override var textHelp: String?,
                    override var imageRight: Image?,
                    override var textPayment: String,
                    override var imageLeft: Image,
                    override var amount: String,
                    var description: String?,
                    val textHelpAnalytics: AnalyticsEvent? = null): BasePaymentMethod(number, isCredit, textHelp, imageLeft, textPayment, imageRight, amount), Parcelable {
    companion object CREATOR : Parcelable.Creator<PaymentMethod> {
        override fun createFromParcel(parcel: Parcel): PaymentMethod {
            return PaymentMethod(parcel)
        }

        override fun newArray(size: Int): Array<PaymentMethod?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads must match writeToParcel field for field. The !! reads belong to the non-null
     * textPayment, imageLeft and amount, so a parcel holding null in any of those fails here with
     * a NullPointerException.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readParcelable(PaymentMethod::class.java.classLoader),
        parcel.readString()!!,
        parcel.readParcelable(PaymentMethod::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readParcelable(PaymentMethod::class.java.classLoader)
    )

    override fun writeToParcel(destination: Parcel, flags: Int) {
        destination.writeInt(number)
        // The boolean is sent as an int, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        destination.writeInt(if (isCredit) 1 else 0)
        destination.writeString(textHelp)
        destination.writeParcelable(imageRight, flags)
        destination.writeString(textPayment)
        destination.writeParcelable(imageLeft, flags)
        destination.writeString(amount)
        destination.writeString(description)
        destination.writeParcelable(textHelpAnalytics, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
