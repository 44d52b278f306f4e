/*
 * Payment plan entry read from JSON by Moshi field names and passed between Android components as
 * a Parcelable. The amount is kept as raw text and formatted only when read.
 */
package com.zensavan.claro.pay.servicespay.domain

import android.os.Parcel
import android.os.Parcelable

import com.zensavan.claro.pay.claro_core.common.utils.addCurrency
import com.squareup.moshi.Json
import com.obderia.sdk.utils.decimalsNumber

data class PaymentsPlanInfo(
    @Json(name = "description") val description: String,
    @Json(name = "monthlyPaymentAmount") val monthlyPaymentAmount: String
) : Parcelable {
    /**
     * Trims only the description. For example, " Plan " with amount "10" becomes "Plan: " followed
     * by the formatted amount.
     */
    val fullDescription get() =  "${description.trim()}: $monthlyPaymentAmountFormatted"

    val monthlyPaymentAmountFormatted: String
        get() {
            // Parses the text on every read, so a non-numeric amount throws NumberFormatException
            // here rather than at construction.
            return monthlyPaymentAmount.toDouble().decimalsNumber().addCurrency()
        }

    /**
     * Reads fields in the same order writeToParcel writes them; changing one order without the
     * other swaps description and amount.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(monthlyPaymentAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentsPlanInfo> {
            override fun createFromParcel(parcel: Parcel): PaymentsPlanInfo {
                return PaymentsPlanInfo(parcel)
            }

            override fun newArray(size: Int): Array<PaymentsPlanInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
