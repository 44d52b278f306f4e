/*
 * Mutable Gson request model whose fields all default to null, except history, which starts as a
 * new History instance.
 */
package com.zensavan.claro.pay.historyclaro.domain

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LigaCepRequest(
    @SerializedName("msisdn")
    var msisdn: String? = null,

    @SerializedName("externalId")
    var externalId: String? = null,

    @SerializedName("longitude")
    var longitude: String? = null,

    @SerializedName("latitude")
    var latitude: String? = null,

    @SerializedName("history")
    var history: History? = History(),
)
