/*
 * Describes a text size as either a numeric value with a TypedValue unit or a dimension resource
 * id, so it can travel in a Parcel. The sealed parent has no creator of its own. Each subtype
 * writes only its own fields and is rebuilt by its own CREATOR, so reading needs the concrete
 * type, which writeParcelable records by class name.
 */
package com.zensavan.claro.pay.ticket.common_components.dto

import android.os.Parcel
import android.os.Parcelable
import android.util.TypedValue

sealed class FontSize : Parcelable {
    /**
     * The unit defaults to scaled pixels, so Size(14f) means 14sp; the creator reads the float and
     * then the int, in the order writeToParcel writes them.
     */
    data class Size(
        val size: Float,
        val unit: Int = TypedValue.COMPLEX_UNIT_SP,
    ) : FontSize() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            parcel.writeFloat(size)
            parcel.writeInt(unit)
        }

        companion object CREATOR : Parcelable.Creator<Size> {
            override fun createFromParcel(parcel: Parcel): Size {
                return Size(
                    parcel.readFloat(),
                    parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<Size?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class DimenRes(@androidx.annotation.DimenRes val resId: Int) : FontSize() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            parcel.writeInt(resId)
        }

        companion object CREATOR : Parcelable.Creator<DimenRes> {
            override fun createFromParcel(parcel: Parcel): DimenRes {
                return DimenRes(parcel.readInt())
            }

            override fun newArray(size: Int): Array<DimenRes?> {
                return arrayOfNulls(size)
            }
        }
    }
}
