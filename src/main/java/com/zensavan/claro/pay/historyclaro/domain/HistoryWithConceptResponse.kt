/*
 * Gson model of a history response; its transactions list is nullable, so callers must handle a
 * missing list.
 */
package com.zensavan.claro.pay.historyclaro.domain

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HistoryWithConceptResponse(
    val responseCode: Long,
    val responseSubject: String,
    val timeStamp: String,
    @SerializedName("externalId")
    val externalID: String,
    @SerializedName("transId")
    val transID: String,
    val messageType: Long,
    val transactions: List<TransactionResponse>?
)
