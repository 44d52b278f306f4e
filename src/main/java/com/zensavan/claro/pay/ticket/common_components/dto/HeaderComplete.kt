/*
 * Extends the header with a success image, a description and an info text, all carried through a
 * Parcel. writeToParcel and createFromParcel must list the five fields in the same order: title,
 * image, success image, description, info.
 */
package com.zensavan.claro.pay.ticket.common_components.dto

import android.os.Parcel
import android.os.Parcelable
import com.zensavan.claro.pay.ticket.base.BaseHeaderUI

class HeaderComplete(
    override var title: String,
    override var image: Image,
    var imgSuccess: Image,
    var description: String,
    var info: String,
) : BaseHeaderUI(
        title = title,
        image = image,
    ), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(this.title)
        parcel.writeParcelable(this.image, flags)
        parcel.writeParcelable(this.imgSuccess, flags)
        parcel.writeString(this.description)
        parcel.writeString(this.info)
    }

    companion object CREATOR : Parcelable.Creator<HeaderComplete> {
        override fun createFromParcel(parcel: Parcel): HeaderComplete {
            // Both images are read with this class's class loader; a null string or image in the
            // parcel makes the !! throw rather than produce a partial header.
            return HeaderComplete(
                title = parcel.readString()!!,
                image = parcel.readParcelable<Image>(HeaderComplete::class.java.classLoader)!!,
                imgSuccess = parcel.readParcelable<Image>(HeaderComplete::class.java.classLoader)!!,
                description = parcel.readString()!!,
                info = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<HeaderComplete?> {
            return arrayOfNulls(size)
        }
    }
}
