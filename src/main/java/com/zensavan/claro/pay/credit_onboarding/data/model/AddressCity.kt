/*
 * Gson maps JSON key id to cityId and name to name.
 */
package com.zensavan.claro.pay.credit_onboarding.data.model

import com.google.gson.annotations.SerializedName

data class AddressCity (
    @SerializedName("id")
    val cityId: Int = 0,
    @SerializedName("name")
    val name: String = ""
)
