/*
 * Carries a contact type's code and name, read from JSON by Moshi and sent through Parcels.
 * writeToParcel writes code and then name, and createFromParcel reads the two strings back in that
 * same order.
 */
package com.obderia.sdk.core_banking.features.appsync

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

class ContactType(@Json(name="code")
                  var code: String,
                  @Json(name="name")
                  var name: String): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<ContactType> {
        override fun createFromParcel(parcel: Parcel): ContactType {
            // Kotlin evaluates arguments left to right, so the first string read becomes code and
            // the second becomes name.
            return ContactType(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ContactType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactType> = com.obderia.sdk.core_banking.features.appsync.ContactType.Creator()
    }
}
