/*
 * Gson model of a city, mapping the JSON id field to cityId.
 */
package com.zensavan.claro.pay.onboarding.domain.model

import com.google.gson.annotations.SerializedName

data class AddressCity(
    @SerializedName("id")
    val cityId: Int = 0,
    @SerializedName("name")
    val name: String = "",
)
