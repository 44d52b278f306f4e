/*
 * Gson model of a state with an id, a name and a code; without constructor arguments it holds 0
 * and empty strings.
 */
package com.zensavan.claro.pay.onboarding.domain.model

import com.google.gson.annotations.SerializedName

data class AddressState(
    @SerializedName("id")
    val stateId: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("code")
    val code: String = "",
)
