/*
 * Holds a payment card's JSON-mapped details and its token list, and carries them through Android
 * parcels. Moshi fills each property from the JSON key named in its annotation. The parcel
 * constructor reads fields in exactly the order writeToParcel writes them: five strings, a token
 * count, then each token's own parcel data. CREATOR routes parcel reads into that constructor.
 */
package com.zensavan.claro.pay.claro_core.cards.data.model.response

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.zensavan.claro.pay.claro_core.common.data.model.Token
import com.squareup.moshi.Json
import java.io.Serializable

data class Card (
        @Json(name = "expirationDate")
        var expirationDate: String = "",
        @Json(name = "bin")
        var bin: String = "",
        @Json(name = "lastDigits")
        var lastDigits: String = "",
        @Json(name = "type")
        var type: String = "",
        @Json(name = "mark")
        var mark: String = "",
        @Json(name = "tokens")
        var tokens: List<Token> = emptyList()
) : Parcelable, Serializable {
    /**
     * Reads must mirror writeToParcel's order; a null string slot makes !! throw a
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            // Token count followed by each token's parcel data
            mutableListOf<Token>().apply {
                repeat(parcel.readInt()) { add(parcelableCreator<Token>().createFromParcel(parcel)) }
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(expirationDate)
        parcel.writeString(bin)
        parcel.writeString(lastDigits)
        parcel.writeString(type)
        parcel.writeString(mark)
        // The count lets the constructor know how many tokens to read back; an empty list writes 0
        // and reads back as empty.
        parcel.writeInt(tokens.size)
        for (token in tokens) {
            token.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Card> {
        override fun createFromParcel(parcel: Parcel) = Card(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Card>(size)
    }
}
