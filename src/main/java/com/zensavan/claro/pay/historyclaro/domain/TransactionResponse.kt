/*
 * Holds a transaction lookup result as decoded by Gson. Property names serve as the JSON keys,
 * except transactionID, which is read from the "transactionId" key.
 */
package com.zensavan.claro.pay.historyclaro.domain

import com.google.gson.annotations.SerializedName

data class TransactionResponse(
    val found: Boolean,
    @SerializedName("transactionId") val transactionID: String,
    val creationDate: Long,
    val description: String,
    val numericReference: String,
    val alphanumericReference: String,
    val responseCode: String,
    val responseSubect: String,
    val amount: String,
    val commision: String,
    val nameTransaction: String,
    val concept: String,
    val mpsTransactionNumber: String,
    val zaldedexErrorCode: String,
    val zaldedexErrorType: String,
    val zaldedexErrorMessage: String
)
