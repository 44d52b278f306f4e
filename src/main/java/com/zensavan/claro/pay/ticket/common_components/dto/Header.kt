/*
 * A header with a title and an image that can be written to and rebuilt from a Parcel; both values
 * are also handed to BaseHeaderUI.
 */
package com.zensavan.claro.pay.ticket.common_components.dto

import android.os.Parcel
import android.os.Parcelable
import com.zensavan.claro.pay.ticket.base.BaseHeaderUI

class Header(override var title: String, override var image: Image) :
    BaseHeaderUI(title = title, image = image),
    Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(this.title)
        parcel.writeParcelable(this.image, flags)
    }

    companion object CREATOR : Parcelable.Creator<Header> {
        override fun createFromParcel(parcel: Parcel): Header {
            // Reads the title and then the image, matching writeToParcel; a null in either slot
            // throws on the !! instead of building a header.
            return Header(
                title = parcel.readString()!!,
                image = parcel.readParcelable<Image>(Header::class.java.classLoader)!!,
            )
        }

        override fun newArray(size: Int): Array<Header?> {
            return arrayOfNulls(size)
        }
    }
}
