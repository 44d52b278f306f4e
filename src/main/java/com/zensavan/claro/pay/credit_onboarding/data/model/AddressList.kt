/*
 * Groups a city, a state and the neighborhoods list; JSON key neighborhoods maps to
 * neighborhoodList.
 */
package com.zensavan.claro.pay.credit_onboarding.data.model

import com.google.gson.annotations.SerializedName

data class AddressList(
    @SerializedName("city")
    val city: AddressCity = AddressCity(),
    @SerializedName("state")
    val state: AddressState = AddressState(),
    @SerializedName("neighborhoods")
    val neighborhoodList: List<AddressNeighborhood> = emptyList()
)
