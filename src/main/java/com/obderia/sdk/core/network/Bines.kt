/*
 * Gson model for one entry of a bines list, holding product, bin and message strings plus four
 * optional flags.
 */
package com.obderia.sdk.core.network

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also makes a no-argument constructor. Gson can use it,
 * and keys missing from the JSON stay null.
 */
data class Bines(
    @SerializedName("product")
    var product: String? = null,
    @SerializedName("bin")
    var bin: String? = null,
    @SerializedName("isSecureEnable")
    var isSecureEnable: Boolean? = null,
    @SerializedName("isBinVirtual")
    var isBinVirtual: Boolean? = null,
    @SerializedName("hasBinVirtual")
    var hasBinVirtual: Boolean? = null,
    @SerializedName("isCalriFen")
    var isCalriFen: Boolean? = null,
    @SerializedName("cpMessage")
    var cpMessage: String? = null
)
