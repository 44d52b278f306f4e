/*
 * Holds the data block of a send-money result as twelve nullable strings, each tied by Moshi's
 * @Json to a JSON key equal to its property name.
 */
package com.obderia.sdk.core_banking.features.sendmoney.model

import com.squareup.moshi.Json

/**
 * Amounts and balance are kept as strings, so any numeric parsing is left to whoever reads this
 * object; toMoneyData builds it field by field from SendMoneyData.
 */
class SendMoneyDataDto(@Json(name = "amount") val amount: String?,
                       @Json(name = "concepto") val concepto: String?,
                       @Json(name = "numeroAutorizacion") val numeroAutorizacion: String?,
                       @Json(name = "currentTime") val currentTime: String?,
                       @Json(name = "destAccountId") val destAccountId: String?,
                       @Json(name = "sourceAccountId") val sourceAccountId: String?,
                       @Json(name = "speiCode") val speiCode: String?,
                       @Json(name = "sourceBankId") val sourceBankId: String?,
                       @Json(name = "destBankId") val destBankId: String?,
                       @Json(name = "claveRastreo") val claveRastreo: String?,
                       @Json(name = "referenciaNumerica") val referenciaNumerica: String?,
                       @Json(name = "balance") val balance: String?)
