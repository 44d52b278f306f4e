package com.zensavan.claro.pay.credit_onboarding.data.model

import com.google.gson.annotations.SerializedName

/**
 * The credit screens; each section holds its own child sections, in display order.
 */
data class ScreenResponse(
    @SerializedName("screens")
    val screens: List<ScreenSection> = emptyList()
)

data class ScreenSection(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("level")
    val level: Int = 0,
    @SerializedName("index")
    val index: Int = 0,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("sections")
    val sections: List<ScreenSection> = emptyList()
)
