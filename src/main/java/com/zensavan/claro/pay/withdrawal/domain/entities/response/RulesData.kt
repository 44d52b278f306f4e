/*
 * Rules category with its subcategories, parcelled by hand as a name, a count, then each
 * subcategory record in order.
 */
package com.zensavan.claro.pay.withdrawal.domain.entities.response

import android.os.Parcel
import android.os.Parcelable

data class RulesData (
    val categoryName: String,
    val subCategories: List<SubCategory>
): Parcelable {
    companion object CREATOR : Parcelable.Creator<RulesData> {
        override fun createFromParcel(parcel: Parcel): RulesData {
            val categoryName = parcel.readString()!!
            // The count written by writeToParcel says how many subcategory records follow. For
            // example, 2 means two SubCategory.createFromParcel reads.
            val subCategoriesSize = parcel.readInt()
            val subCategories = arrayListOf<SubCategory>()
            for (i in 0 until subCategoriesSize) {
                subCategories.add(SubCategory.createFromParcel(parcel))
            }
            return RulesData(categoryName, subCategories)
        }

        override fun newArray(size: Int): Array<RulesData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(categoryName)
        // The size must come before the items so the reader knows when to stop; zero writes no
        // records.
        dest.writeInt(subCategories.size)
        subCategories.forEach { subCategory ->
            subCategory.writeToParcel(dest, flags)
        }
    }
}
