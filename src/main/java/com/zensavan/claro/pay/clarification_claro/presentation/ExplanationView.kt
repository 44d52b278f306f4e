/*
 * Carries one clarification's display fields and makes them Parcelable, so they can be written to
 * a Parcel and rebuilt from it. writeToParcel writes the fields in declaration order and CREATOR
 * reads them back in that same order.
 */
package com.zensavan.claro.pay.clarification_claro.presentation

import android.os.Parcel
import android.os.Parcelable

data class ExplanationView(
    val authorizationNumber: String,
    val concept: String,
    val creationDate: String,
    val status: String,
    val color: Int,
    val comments: String,
    val responseCalriFen: String
) : Parcelable {

    /**
     * The order and types here must match createFromParcel exactly, or values land in the wrong
     * properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(authorizationNumber)
        parcel.writeString(concept)
        parcel.writeString(creationDate)
        parcel.writeString(status)
        parcel.writeInt(color)
        parcel.writeString(comments)
        parcel.writeString(responseCalriFen)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion named CREATOR becomes the static CREATOR field that Android looks up to
     * rebuild instances; each !! throws if a string comes back null.
     */
    companion object CREATOR : Parcelable.Creator<ExplanationView> {
        override fun createFromParcel(parcel: Parcel): ExplanationView {
            return ExplanationView(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ExplanationView?> {
            return arrayOfNulls(size)
        }
    }
}
