/*
 * Mutable Gson response model whose fields are all nullable and default to null, so JSON keys
 * missing from the payload stay null after parsing.
 */
package com.zensavan.claro.pay.historyclaro.domain

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LigaCepResponse(
    @SerializedName("responseCode")
    var responseCode: Int? = null,

    @SerializedName("responseMessage")
    var responseMessage: String? = null,

    @SerializedName("responseSubject")
    var responseSubject: String? = null,

    @SerializedName("timeStamp")
    var timeStamp: String? = null,

    @SerializedName("externalId")
    var externalId: String? = null,

    @SerializedName("urlCEP")
    var urlCEP: String? = null
)
