/*
 * Carries a code and name pair that Moshi maps from JSON and makes it Parcelable; the writer and
 * the Creator must both keep code before name.
 */
package com.obderia.sdk.core.domain

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

class ContactType(
        @field:Json(name = "code") var code: String,
        @field:Json(name = "name") var name: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<ContactType> {

        override fun createFromParcel(parcel: Parcel): ContactType {
            return ContactType(
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ContactType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ContactType> = Creator()
    }

}
