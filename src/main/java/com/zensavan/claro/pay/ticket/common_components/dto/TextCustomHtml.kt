/*
 * Describes a piece of text with its colour and an optional font size and family, and parcels
 * those four fields in a fixed order.
 */
package com.zensavan.claro.pay.ticket.common_components.dto

import android.os.Parcel
import android.os.Parcelable

data class TextCustomHtml(
    var textColor: String,
    var text: String,
    val fontSize: FontSize? = null,
    val fontFamily: FontFamily? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TextCustomHtml> {
        override fun createFromParcel(parcel: Parcel): TextCustomHtml {
            return TextCustomHtml(parcel)
        }

        override fun newArray(size: Int): Array<TextCustomHtml?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * SimpleText and PaymentMethodComplete embed this layout inline in their own parcels.
     * Reordering these reads, or the writes below, shifts every field that follows in their
     * parcels as well.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable(TextCustomHtml::class.java.classLoader),
        parcel.readParcelable(TextCustomHtml::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(textColor)
        parcel.writeString(text)
        parcel.writeParcelable(fontSize, flags)
        parcel.writeParcelable(fontFamily, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
