/*
 * Gson-mapped reply to getClarifications: a list of ExplanationResponse records plus response
 * code, message and transaction fields.
 */
package com.zensavan.claro.pay.clarification_claro.network

import com.google.gson.annotations.SerializedName

/**
 * Only clarifications and externalId are declared nullable, but Gson fills fields reflectively, so
 * a key missing from the JSON can still leave a non-null property holding null.
 */
data class ClarificationQueryResponse(

    @SerializedName("clarifications")
    val clarifications: List<ExplanationResponse>?,

    @SerializedName("externalId")
    val externalId: String?,

    @SerializedName("messageType")
    val messageType: Int,

    @SerializedName("requestBodyErrors")
    val requestBodyErrors: List<String>,

    @SerializedName("responseCode")
    val responseCode: Int,

    @SerializedName("responseMessage")
    val responseMessage: String,

    @SerializedName("responseSubject")
    val responseSubject: String,

    @SerializedName("timeStamp")
    val timeStamp: String,

    @SerializedName("transId")
    val transId: String
)
