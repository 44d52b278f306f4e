package com.zensavan.claro.pay.onboarding.domain.model

import com.google.gson.annotations.SerializedName

/**
 * A state of the catalogue; shown by its name in list widgets.
 */
data class StateInformation(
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
