/*
 * Gson model of a neighborhood, mapping the JSON id field to neighborhoodId.
 */
package com.zensavan.claro.pay.onboarding.domain.model

import com.google.gson.annotations.SerializedName

data class AddressNeighborhood(
    @SerializedName("id")
    val neighborhoodId: Int = 0,
    @SerializedName("name")
    val name: String = "",
) {
    /**
     * Returns only the name, so string rendering shows the name rather than the data-class form.
     */
    override fun toString(): String = name
}
