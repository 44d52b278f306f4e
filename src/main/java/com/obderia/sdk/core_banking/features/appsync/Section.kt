/*
 * Models a nested text section that Moshi reads from JSON and that Android passes between
 * components as a Parcelable tree. writeToParcel writes the node's scalar fields and then its
 * children depth-first. The private Parcel constructor, reached through CREATOR, reads the same
 * sequence back and rebuilds the children recursively, so both sides must keep the same field
 * order.
 */
package com.obderia.sdk.core_banking.features.appsync

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Section(
    @Json(name = "text") var text: String = "",
    @Json(name = "code") var code: String? = "",
    @Json(name = "level") var level: Int = 0,
    @Json(name = "index") var index: Int = 0,
    @Json(name = "type") var type: String = "",
    @Json(name = "sections") var sections: MutableList<Section> = mutableListOf()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: a node with children A and B, where A has one child, writes its five fields, then
     * 2, A's fields, 1, A's child with count 0, then B's fields and count.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(text)
            writeString(code)
            writeInt(level)
            writeInt(index)
            writeString(type)
            writeInt(sections.size)
            sections.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<Section> {

        override fun createFromParcel(parcel: Parcel): Section {
            return Section(parcel)
        }

        override fun newArray(size: Int): Array<Section?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * readString()!! throws if text or type was written as null; only code may come back null.
     */
    private constructor(parcel: Parcel) : this(
        text = parcel.readString()!!,
        code = parcel.readString(),
        level = parcel.readInt(),
        index = parcel.readInt(),
        type = parcel.readString()!!,
        // The count precedes the nested sections and is read only once
        sections = parcel.readInt().let { count ->
            ArrayList<Section>(count).apply {
                for (i in 0 until count) {
                    add(CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

}
