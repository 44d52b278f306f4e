/*
 * Holds a TypeOperation with four nullable fields, using Moshi JSON names and Parcelable support.
 * The strings are written directly. The Int and Boolean fields are each preceded by a presence int
 * so their nulls survive the parcel. Creator reads the values in the same order as they were
 * written.
 */
package com.obderia.sdk.core.domain

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

class TypeOperation(name: String?, codeTransfer: String?, idTransfer: Int?, activeExplanation: Boolean?) : Parcelable{

    @Json(name = "name")
     var name: String? = name

    @Json(name = "codeTransfer")
     var codeTransfer: String? = codeTransfer

    @Json(name = "idTransfer")
     var idTransfer: Int? = idTransfer

    @Json(name = "activeExplanation")
     var activeExplanation: Boolean? = activeExplanation

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and readString returns it, so the nullable strings need no
        // marker.
        parcel.writeString(name)
        parcel.writeString(codeTransfer)
        // For example, idTransfer 7 writes 1 then 7, while null writes only 0. An Int has no spare
        // value to signal null, which is why the marker is needed.
        parcel.writeInt(if (idTransfer == null) 0 else 1)
        idTransfer?.let { parcel.writeInt(it) }
        parcel.writeInt(if (activeExplanation == null) 0 else 1)
        activeExplanation?.let { parcel.writeInt(if (it) 1 else 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TypeOperation> {
        override fun createFromParcel(parcel: Parcel): TypeOperation {
            return TypeOperation(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TypeOperation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TypeOperation> = Creator()
    }



}
