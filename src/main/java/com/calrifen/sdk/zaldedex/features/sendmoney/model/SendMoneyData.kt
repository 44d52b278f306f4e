/*
 * Holds the transfer result nested under the response's data key, with each field mapped by its
 * JSON name.
 */
package com.calrifen.sdk.zaldedex.features.sendmoney.model

import com.squareup.moshi.Json

/**
 * Every field is a nullable String, including amount and balance, so numeric values arrive as text
 * and callers must handle null for any of them.
 */
open class SendMoneyData(
    @Json(name = "amount")
    val amount: String?,
    @Json(name = "concepto")
    val concepto: String?,
    @Json(name = "numeroAutorizacion")
    val numeroAutorizacion: String?,
    @Json(name = "currentTime")
    val currentTime: String?,
    @Json(name = "destAccountId")
    val destAccountId: String?,
    @Json(name = "sourceAccountId")
    val sourceAccountId: String?,
    @Json(name = "speiCode")
    val speiCode: String?,
    @Json(name = "sourceBankId")
    val sourceBankId: String?,
    @Json(name = "destBankId")
    val destBankId: String?,
    @Json(name = "claveRastreo")
    val claveRastreo: String?,
    @Json(name = "referenciaNumerica")
    val referenciaNumerica: String?,
    @Json(name = "balance")
    val balance: String?
)
