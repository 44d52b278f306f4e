/*
 * Holds one withdrawal correspondent that Moshi maps from JSON, and flattens it into an Android
 * Parcel so it can be passed between components. writeToParcel and the Parcel constructor must
 * handle the eleven fields in the same order and with the same types. Android calls the companion
 * CREATOR to rebuild instances.
 */
package com.obderia.sdk.core_banking.features.appsync

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class CorrespondentWithdrawal(
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "name")
    val name: String = "",
    @Json(name = "shortName")
    val shortName: String = "",
    @Json(name = "logoPath")
    val logoPath: String = "",
    @Json(name = "status")
    val status: Int = 0,
    @Json(name = "serviceHours")
    val serviceHours: String = "",
    @Json(name = "typeOfCode")
    var typeOfCode: Int = 0,
    @Json(name = "maximumAmountPerDay")
    val maximumAmountPerDay: String?,
    @Json(name = "commissionVatIncluded")
    val commissionVatIncluded: String?,
    @Json(name = "withDrawalForm")
    val withDrawalForm: Int = 0,
    @Json(name = "isAssociate")
    val isAssociate: Boolean?
) : Parcelable {
    /**
     * Non-null strings are read with !!, so a null read in those positions throws instead of
     * building an object with a null in a non-null property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        // A presence flag precedes the nullable boolean value
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(shortName)
        parcel.writeString(logoPath)
        parcel.writeInt(status)
        parcel.writeString(serviceHours)
        parcel.writeInt(typeOfCode)
        // Parcel.writeString accepts null, so these nullable strings are written as they are, and
        // the constructor reads them back without !!.
        parcel.writeString(maximumAmountPerDay)
        parcel.writeString(commissionVatIncluded)
        parcel.writeInt(withDrawalForm)
        // The nullable boolean takes one or two ints. Null writes 0, true writes 1 then 1, and
        // false writes 1 then 0.
        if (isAssociate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAssociate) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CorrespondentWithdrawal> {
        override fun createFromParcel(parcel: Parcel): CorrespondentWithdrawal {
            return CorrespondentWithdrawal(parcel)
        }

        override fun newArray(size: Int): Array<CorrespondentWithdrawal?> {
            return arrayOfNulls(size)
        }
    }
}
