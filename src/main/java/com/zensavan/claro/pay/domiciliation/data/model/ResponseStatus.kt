/*
 * Models the status block of a service reply as parsed by Gson. Code, desc, timeStamp and
 * tokenOperation are declared non-null, while both response texts default to null.
 */
package com.zensavan.claro.pay.domiciliation.data.model

import com.google.gson.annotations.SerializedName

data class ResponseStatus(
    @SerializedName("code") val code: String,
    @SerializedName("desc") val desc: String,
    @SerializedName("responseMessage") val responseMessage: String? = null,
    @SerializedName("responseSubject") val responseSubject: String? = null,
    @SerializedName("timeStamp") val timeStamp: String,
    @SerializedName("tokenOperation") val tokenOperation: String
)
