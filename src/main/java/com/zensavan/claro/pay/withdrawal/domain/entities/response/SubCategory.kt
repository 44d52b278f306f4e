/*
 * Carries a subcategory name with its rules across an Android Parcel; writeToParcel writes the
 * rule count, each rule, then the name, and CREATOR rebuilds an instance through the Parcel
 * constructor, which must read in that same order.
 */
package com.zensavan.claro.pay.withdrawal.domain.entities.response

import android.os.Parcel
import android.os.Parcelable
import com.zensavan.claro.pay.claro_core.common.data.model.Rule

data class SubCategory(
    val rule: List<Rule>,
    val subcategoryName: String
) : Parcelable {
    /**
     * Reads the count, then that many rules; the cast of possibly null reads is unchecked, and a
     * missing name throws.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { parcel.readParcelable<Rule>(SubCategory::class.java.classLoader) } as List<Rule>,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Size first, then each rule, mirroring the reading constructor
        parcel.writeInt(rule.size)
        rule.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeString(subcategoryName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubCategory> {
        override fun createFromParcel(parcel: Parcel): SubCategory {
            return SubCategory(parcel)
        }

        override fun newArray(size: Int): Array<SubCategory?> {
            return arrayOfNulls(size)
        }
    }
}
