package com.zensavan.claro.pay.domiciliation.data.model.response

import com.zensavan.claro.pay.domiciliation.data.model.ResponseStatus
import com.google.gson.annotations.SerializedName

/**
 * State of the domiciliation microservice.
 */
data class HealdCheckRes(
    @SerializedName("codeError")
    val codeError: String,
    @SerializedName("responseStatus")
    val responseStatus: ResponseStatus
)
