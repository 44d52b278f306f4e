/*
 * Recently used entry that Android can pass between components as a Parcelable and that renders
 * itself as JSON text. The parcel constructor and writeToParcel must keep the same field order:
 * itemId, updateDate, label, imageUrl.
 */
package com.obderia.sdk.core.domain

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter

import java.util.Date

data class RecentItem(val itemId: Long,
                      @field:Json(name = "updateDate") val updateDate: String,
                      @field:Json(name = "name") val label: String,
                      @field:Json(name = "imageUrl") val imageUrl: String): Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a null string in the parcel
     * makes !! throw NullPointerException.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!)

    /**
     * Any change to this order must be mirrored in the parcel constructor above, or the fields
     * will be read back into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(itemId)
        parcel.writeString(updateDate)
        parcel.writeString(label)
        parcel.writeString(imageUrl)
    }

    /**
     * Builds a new Moshi instance on every call and serializes a map keyed like the JSON fields,
     * so label appears under the key name.
     */
    override fun toString(): String {
        val moshi = Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter()).build()
        val adapter: JsonAdapter<Map<String, Any>> = moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))
        return adapter.toJson(mapOf(
            "itemId" to itemId,
            "updateDate" to updateDate,
            "name" to label,
            "imageUrl" to imageUrl))
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android's Parcelable machinery finds it; newArray returns slots set to
     * null, which callers fill in.
     */
    companion object CREATOR : Parcelable.Creator<RecentItem> {
        override fun createFromParcel(parcel: Parcel): RecentItem {
            return RecentItem(parcel)
        }

        override fun newArray(size: Int): Array<RecentItem?> {
            return arrayOfNulls(size)
        }
    }
}
