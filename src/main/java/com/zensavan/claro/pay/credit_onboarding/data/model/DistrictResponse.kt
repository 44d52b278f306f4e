package com.zensavan.claro.pay.credit_onboarding.data.model

import com.google.gson.annotations.SerializedName

data class DistrictResponse(
    @SerializedName("mensajes")
    val message: String = "",

    @SerializedName("listadoAddress")
    val addressList: AddressList? = null
)
