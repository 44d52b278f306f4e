/*
 * Holds four text fields and a commerce flag as a Parcelable value, so it can be passed in a
 * Parcel. writeToParcel writes the fields, and CREATOR rebuilds the object by reading them back in
 * the same order: four strings, then one int.
 */
package com.zensavan.claro.pay.onboarding.domain.model

import android.os.Parcel
import android.os.Parcelable

data class DataOnboarding(
    val namePartner: String,
    val categoryCommerce: String,
    val grouOperation: String,
    val employees: String,
    val isCommerce: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataOnboarding> =
            object : Parcelable.Creator<DataOnboarding> {

                // Reads the values in exactly the order writeToParcel wrote them, so reordering
                // either side would swap fields. The !! throws if a string comes back null.
                override fun createFromParcel(parcel: Parcel): DataOnboarding {
                    return DataOnboarding(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<DataOnboarding?> {
                    return arrayOfNulls<DataOnboarding?>(size)
                }
            }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(namePartner)
        dest.writeString(categoryCommerce)
        dest.writeString(grouOperation)
        dest.writeString(employees)
        // The Boolean is stored as an int, 1 for true and 0 for false. createFromParcel treats any
        // nonzero value as true.
        dest.writeInt(if (isCommerce) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
