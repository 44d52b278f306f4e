/*
 * Status block of a service reply: code, description, operation token, message text and timestamp;
 * only responseSubject is nullable, and the rest default to empty strings.
 */
package com.zensavan.claro.pay.credit_onboarding.data.model

import com.google.gson.annotations.SerializedName

data class ResponseStatus(
    @SerializedName("code")
    val code: String = "",
    @SerializedName("desc")
    val description: String = "",
    @SerializedName("tokenOperation")
    val tokenOperation: String = "",
    @SerializedName("responseMessage")
    val responseMessage: String = "",
    @SerializedName("responseSubject")
    val responseSubject: String? = null,
    @SerializedName("timeStamp")
    val timeStamp: String = ""
)
