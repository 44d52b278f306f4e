/*
 * Gson-mapped state with id, name and code; JSON key id maps to stateId.
 */
package com.zensavan.claro.pay.credit_onboarding.data.model

import com.google.gson.annotations.SerializedName

data class AddressState (
    @SerializedName("id")
    val stateId: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("code")
    val code: String = ""
)
