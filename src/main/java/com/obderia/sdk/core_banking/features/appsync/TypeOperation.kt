/*
 * Represents an operation type whose four fields are all optional, mapped from JSON and carried
 * through Parcels. Strings are written directly because Parcel handles null strings. idTransfer
 * gets its own presence marker, and activeExplanation uses the writeBoolean and readBooleanParcel
 * helpers from Toggles.kt.
 */
package com.obderia.sdk.core_banking.features.appsync

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

class TypeOperation(
    @Json(name = "name") var name: String?,
    @Json(name = "codeTransfer") var codeTransfer: String?,
    @Json(name = "idTransfer") var idTransfer: Int?,
    @Json(name = "activeExplanation") var activeExplanation: Boolean?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(name)
            writeString(codeTransfer)
            // Example: an idTransfer of 42 writes 1 then 42; null writes only 0.
            idTransfer.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it)
                }
            }
            writeBoolean(activeExplanation)
        }
    }

    /**
     * The marker is read before the value, so the two readInt calls for idTransfer must stay in
     * this order.
     */
    private constructor(parcel: Parcel) : this(
        name = parcel.readString(),
        codeTransfer = parcel.readString(),
        idTransfer = if (parcel.readInt() == 0) null else parcel.readInt(),
        activeExplanation = parcel.readBooleanParcel()
    )

    companion object CREATOR : Parcelable.Creator<TypeOperation> {

        override fun createFromParcel(parcel: Parcel): TypeOperation {

            return TypeOperation(parcel)
        }

        override fun newArray(size: Int): Array<TypeOperation?> {
            return arrayOfNulls(size)
        }
    }


}
