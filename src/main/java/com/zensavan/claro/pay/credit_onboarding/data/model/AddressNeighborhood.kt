/*
 * Gson-mapped neighborhood id and name.
 */
package com.zensavan.claro.pay.credit_onboarding.data.model

import com.google.gson.annotations.SerializedName

data class AddressNeighborhood (
    @SerializedName("id")
    val neighborhoodId: Int = 0,
    @SerializedName("name")
    val name: String = ""
) {
    /**
     * Overrides the data-class format so string conversion yields just the name.
     */
    override fun toString(): String {
        return name
    }
}
