/*
 * Holds a title and description pair of styled texts as a parcelable detail item.
 */
package com.zensavan.claro.pay.ticket.common_components.dto

import android.os.Parcel
import android.os.Parcelable

import com.zensavan.claro.pay.ticket.base.BaseDetailUI

data class SimpleText(
    var title: TextCustomHtml,
    var description: TextCustomHtml
) : BaseDetailUI(), Parcelable {
    companion object CREATOR : Parcelable.Creator<SimpleText> {
        override fun createFromParcel(parcel: Parcel): SimpleText {
            return SimpleText(parcel)
        }

        override fun newArray(size: Int): Array<SimpleText?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Both texts are read by calling TextCustomHtml's CREATOR directly, because writeToParcel
     * stores them inline without a class name or null marker. The title must come first in both
     * methods.
     */
    private constructor(parcel: Parcel) : this(
        TextCustomHtml.CREATOR.createFromParcel(parcel),
        TextCustomHtml.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        title.writeToParcel(parcel, flags)
        description.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
