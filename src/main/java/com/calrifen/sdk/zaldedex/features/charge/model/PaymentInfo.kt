/*
 * Holds one payment's details as plain strings, each bound by Moshi to the JSON key of the same
 * name; every field defaults to an empty string, so an instance can be built with no arguments.
 */
package com.calrifen.sdk.zaldedex.features.charge.model

import com.squareup.moshi.Json

data class PaymentInfo(
    @field:Json(name = "tpaymentTransactionId")
    var tpaymentTransactionId: String = "",

    @field:Json(name = "chargeAmount")
    var chargeAmount: String = "",

    @field:Json(name = "transactionType")
    var transactionType: String = "",

    @field:Json(name = "sourceAccountId")
    var sourceAccountId: String = "",

    @field:Json(name = "descAccountId")
    var descAccountId: String = "",

    @field:Json(name = "claroSocioName")
    var claroSocioName: String = "",

    @field:Json(name = "chargeDate")
    var chargeDate: String = "",
)
