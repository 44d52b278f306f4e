/*
 * Models a node with scalar fields and nested sections of the same type, forming a tree that is
 * parcelled by hand. writeToParcel emits the scalars, then the child count, then each child
 * recursively. The Parcel constructor reads in that exact order, rebuilding the tree depth first.
 */
package com.zensavan.claro.pay.funding.domain.entities.response

import android.os.Parcel
import android.os.Parcelable

data class ScreenDataResponse(
    val code: String,
    val comments: String,
    val id: Int,
    val index: Int,
    val level: Int,
    val status: Boolean,
    val text: String,
    val type: String,
    val sections: List<ScreenDataResponse>
) : Parcelable {
    /**
     * The !! assertions throw if a string slot held null. The non-null properties mean
     * writeToParcel never writes one.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<ScreenDataResponse>().apply {
            parcel.readInt().let { size ->
                for (i in 0 until size) {
                    // Each child's count stops the recursion. For example, a root with two leaf
                    // sections writes count 2, then each leaf followed by its own count 0.
                    add(ScreenDataResponse.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(comments)
        parcel.writeInt(id)
        parcel.writeInt(index)
        parcel.writeInt(level)
        // Status travels as an int. The reader treats any non-zero value as true.
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeString(text)
        parcel.writeString(type)
        parcel.writeInt(sections.size)
        sections.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScreenDataResponse> {
        override fun createFromParcel(parcel: Parcel): ScreenDataResponse {
            return ScreenDataResponse(parcel)
        }

        override fun newArray(size: Int): Array<ScreenDataResponse?> {
            return arrayOfNulls(size)
        }
    }
}
