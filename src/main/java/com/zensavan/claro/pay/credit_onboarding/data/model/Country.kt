package com.zensavan.claro.pay.credit_onboarding.data.model

import com.google.gson.annotations.SerializedName

/**
 * A country of the catalogue; shown by its name in list widgets.
 */
data class Country(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("code")
    val code: String = ""
) {
    override fun toString(): String {
        return name
    }
}
