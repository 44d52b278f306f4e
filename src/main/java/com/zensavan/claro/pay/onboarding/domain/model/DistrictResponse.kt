/*
 * Gson maps the JSON keys "mensajes" and "listadoAddress" onto these fields. @Keep preserves the
 * names when the code is shrunk.
 */
package com.zensavan.claro.pay.onboarding.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DistrictResponse(
    @SerializedName("mensajes") @get:Keep
    val message: String = "",

    @SerializedName("listadoAddress") @get:Keep
    val addressList: AddressList? = null
)
