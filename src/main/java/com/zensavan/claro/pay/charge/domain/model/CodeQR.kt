/*
 * Gson-mapped pair of nullable strings read from the JSON keys CT and MT.
 */
package com.zensavan.claro.pay.charge.domain.model

import com.google.gson.annotations.SerializedName

data class CodeQR(
    @SerializedName("CT")
    val ct: String?,
    @SerializedName("MT")
    val mt: String?
)
