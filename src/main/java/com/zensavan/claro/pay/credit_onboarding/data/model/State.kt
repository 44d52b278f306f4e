package com.zensavan.claro.pay.credit_onboarding.data.model

import com.google.gson.annotations.SerializedName

/**
 * A state of the catalogue; shown by its name in list widgets.
 */
data class State(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("code")
    val code: String = "",
    @SerializedName("cveState")
    val cveState: String = ""
) {
    override fun toString(): String {
        return name
    }
}
