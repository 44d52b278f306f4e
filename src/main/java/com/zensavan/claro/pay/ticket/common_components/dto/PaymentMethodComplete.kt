/*
 * Extends the payment method data with optional folio and authorization titles and values, each
 * styled as TextCustomHtml, and parcels all twelve fields. The first eight fields use the same
 * layout as PaymentMethod. The four TextCustomHtml fields are written inline through their own
 * writeToParcel. Each one is preceded by an int flag, so createFromParcel knows whether to build
 * an object or return null.
 */
package com.zensavan.claro.pay.ticket.common_components.dto

import android.os.Parcel
import android.os.Parcelable

import com.zensavan.claro.pay.ticket.base.BasePaymentMethod

class PaymentMethodComplete(
    override var number: Int,
    override var isCredit: Boolean,
    override var textHelp: String?,
    override var imageRight: Image?,
    override var textPayment: String,
    override var imageLeft: Image,
    override var amount: String,
    var description: String?,
    var folioTitle: TextCustomHtml?,
    var folio: TextCustomHtml?,
    var authorizationTitle: TextCustomHtml?,
    var authorization: TextCustomHtml?
): BasePaymentMethod(number, isCredit, textHelp, imageLeft, textPayment, imageRight, amount), Parcelable {
    companion object CREATOR : Parcelable.Creator<PaymentMethodComplete> {
        override fun createFromParcel(parcel: Parcel): PaymentMethodComplete {
            return PaymentMethodComplete(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readParcelable(PaymentMethodComplete::class.java.classLoader),
                parcel.readString()!!,
                parcel.readParcelable(PaymentMethodComplete::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else TextCustomHtml.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TextCustomHtml.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TextCustomHtml.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TextCustomHtml.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PaymentMethodComplete?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(destination: Parcel, flags: Int) {
        destination.writeInt(number)
        destination.writeInt(if (isCredit) 1 else 0)
        destination.writeString(textHelp)
        destination.writeParcelable(imageRight, flags)
        destination.writeString(textPayment)
        destination.writeParcelable(imageLeft, flags)
        destination.writeString(amount)
        destination.writeString(description)
        // Inline writing records no null marker of its own, so this 0 or 1 flag must come first.
        // The four blocks must stay in the order createFromParcel reads them, or every later field
        // is misread.
        if(folioTitle == null) destination.writeInt(0) else {
            destination.writeInt(1)
            folioTitle!!.writeToParcel(destination, flags)
        }
        if(folio == null) destination.writeInt(0) else {
            destination.writeInt(1)
            folio!!.writeToParcel(destination, flags)
        }
        if(authorizationTitle == null) destination.writeInt(0) else {
            destination.writeInt(1)
            authorizationTitle!!.writeToParcel(destination, flags)
        }
        if(authorization == null) destination.writeInt(0) else {
            destination.writeInt(1)
            authorization!!.writeToParcel(destination, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
