/*
 * Pairs a category name with its subcategories and parcels them by hand. writeToParcel writes the
 * name, then the count, then each subcategory. The Parcel constructor reads them back in that same
 * order, so both sides must change together.
 */
package com.zensavan.claro.pay.funding.domain.entities.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class RulesData(
    val categoryName: String,
    val subCategories: List<SubCategory>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        mutableListOf<SubCategory>().apply {
            // The count written by writeToParcel sets how many subcategories follow; zero yields
            // an empty list.
            parcel.readInt().let { size ->
                for (i in 0 until size) {
                    // Each subcategory is read through its Parcelable creator. That creator must
                    // consume exactly what its writeToParcel emitted, or every later read shifts.
                    add(parcelableCreator<SubCategory>().createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryName)
        parcel.writeInt(subCategories.size)
        subCategories.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RulesData> {
        override fun createFromParcel(parcel: Parcel): RulesData {
            return RulesData(parcel)
        }

        override fun newArray(size: Int): Array<RulesData?> {
            return arrayOfNulls(size)
        }
    }
}
