/*
 * Wraps a Card with its saved-card metadata and carries both through parcels. writeToParcel writes
 * cardId, creationDate, a presence flag plus value for lastUpdate, and four strings, then hands
 * the nested card to Card.writeToParcel. The parcel constructor reads in the same order and passes
 * what remains to Card.createFromParcel, so any field reorder has to change both sides.
 */
package com.zensavan.claro.pay.claro_core.cards.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.io.Serializable

data class CardItem(
        @Json(name = "cardId")
        var cardId: String = "",
        @Json(name = "creationDate")
        var creationDate: Long = -1,
        @Json(name = "lastUpdate")
        var lastUpdate: Long? = null,
        @Json(name = "isDefault")
        var isDefault: String = "0",
        @Json(name = "cardName")
        var cardName: String = "",
        @Json(name = "name")
        var name: String = "",
        @Json(name = "color")
        var color: String? = null,
        @Json(name = "card")
        var card: Card = Card()
) : Parcelable, Serializable {
    /**
     * color is read without !! because it is nullable; the other string reads throw if their slot
     * holds null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readLong(),
            // Presence flag precedes the optional lastUpdate value
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            Card.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardId)
        parcel.writeLong(creationDate)
        // The local copy lets the compiler smart-cast the mutable property to Long in the else
        // branch.
        val lastUpdate = lastUpdate
        if (lastUpdate == null) {
            // Flag 0 means absent, so the reader skips the long: null writes only 0, while 5L
            // writes 1 then 5.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(lastUpdate)
        }
        parcel.writeString(isDefault)
        parcel.writeString(cardName)
        parcel.writeString(name)
        // color may be null; writeString stores that and readString gives null back.
        parcel.writeString(color)
        // The nested card's data follows in the same parcel, at the spot where the constructor
        // calls Card.createFromParcel.
        card.writeToParcel(parcel, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CardItem> {
        override fun createFromParcel(parcel: Parcel) = CardItem(parcel)
        override fun newArray(size: Int) = arrayOfNulls<CardItem>(size)
    }
}
