package com.obderia.sdk.core.domain

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class Bank(
    @field:Json(name = "name") val name: String,
    @field:Json(name = "code") val code: String
) : Parcelable {
    /**
     * No-argument constructor that yields empty name and code.
     */
    constructor() : this("", "")

    /**
     * Write order must match the read order in createFromParcel: name first, then code.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Bank> {
        override fun createFromParcel(parcel: Parcel): Bank {
            // Fails with a NullPointerException if the parcel holds a null string where name or
            // code should be.
            return Bank(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Bank?> {
            return arrayOfNulls(size)
        }
    }

}
