/*
 * Groups a city, a state and a list of neighborhoods. Without constructor arguments it holds empty
 * default objects and an empty list.
 */
package com.zensavan.claro.pay.onboarding.domain.model

import com.google.gson.annotations.SerializedName

data class AddressList(
    @SerializedName("city")
    val city: AddressCity = AddressCity(),
    @SerializedName("state")
    val state: AddressState = AddressState(),
    @SerializedName("neighborhoods")
    val neighborhoodList: List<AddressNeighborhood> = emptyList(),
)
