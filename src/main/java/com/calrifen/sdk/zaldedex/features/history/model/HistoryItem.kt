/*
 * Describes one transaction history entry as a Moshi-mapped data class. Each annotated property is
 * read from and written to the JSON key named in its @Json annotation, and most properties are
 * var, so the record can be changed after it is built.
 */
package com.calrifen.sdk.zaldedex.features.history.model

import com.squareup.moshi.Json

/**
 * Balances come in two forms: srcTotalBalance is a String, while srcAvailableBalance and
 * dstAvailableBalance are nullable Float, and dstTax and dstFee are nullable Double. The
 * unannotated itemId and showClarification use their property names as keys, and showClarification
 * defaults to false when a caller omits it.
 */
data class HistoryItem(
    val itemId: Long,
    @Json(name = "status") var status: String,
    @Json(name = "type") var type: String,
    @Json(name = "amount") val amount: String,
    @Json(name = "mpsTransactionIdOrig") var mpsTransactionIdOrig: String,
    @Json(name = "srcTotalBalance") var srcTotalBalance: String,
    @Json(name = "creationTime") var creationTime: String,
    @Json(name = "success") var success: Boolean,
    @Json(name = "label1") var label1: String?,
    @Json(name = "label2") var label2: String?,
    @Json(name = "applyClarification") var applyClarification: Boolean,
    @Json(name = "speiCode") var speiCode: String?,
    @Json(name = "destBankId") var destBankId: String?,
    @Json(name = "sourceBankId") var sourceBankId: String?,
    @Json(name = "destIdentifier") var destIdentifier: String?,
    @Json(name = "accessMethod") var accessMethod: String,
    @Json(name = "paymentType") var paymentType: String,
    @Json(name = "refundReason") var refundReason: String?,
    @Json(name = "sourceAccount") var sourceAccount: String?,
    @Json(name = "destAccount") var destAccount: String?,
    @Json(name = "sourceBank") var sourceBank: String?,
    @Json(name = "destBank") var destBank: String?,
    @Json(name = "alphanumericReference") var alphanumericReference: String?,
    @Json(name = "numericReference") var numericReference: Long?,
    @Json(name = "srcAvailableBalance") var srcAvailableBalance: Float?,
    @Json(name = "dstAvailableBalance") var dstAvailableBalance: Float?,
    @Json(name = "dstTax") var dstTax: Double?,
    @Json(name = "dstFee") var dstFee: Double?,
    var showClarification: Boolean = false
) {

}
