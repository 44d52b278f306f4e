/*
 * Wraps a single Image as a detail item that can be parcelled. The image is its only field; it is
 * written with writeParcelable and read back through the private Parcel constructor.
 */
package com.zensavan.claro.pay.ticket.common_components.dto

import android.os.Parcel
import android.os.Parcelable

import com.zensavan.claro.pay.ticket.base.BaseDetailUI

class Promotion(var image: Image): BaseDetailUI(), Parcelable {
    companion object CREATOR : Parcelable.Creator<Promotion> {
        override fun createFromParcel(parcel: Parcel): Promotion {
            return Promotion(parcel)
        }

        override fun newArray(size: Int): Array<Promotion?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The !! makes a parcel whose image was null fail here.
     */
    private constructor(parcel: Parcel): this(parcel.readParcelable(Promotion::class.java.classLoader)!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(image,flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
