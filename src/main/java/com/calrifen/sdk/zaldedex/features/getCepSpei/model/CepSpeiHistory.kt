/*
 * Holds one history entry, sent as the history field of GetCepSpeiRequest; Moshi's @Json maps each
 * property to the JSON key of the same name.
 */
package com.calrifen.sdk.zaldedex.features.getCepSpei.model

import com.squareup.moshi.Json

/**
 * Every property has a default, so an entry can be built with only some fields set. amount is a
 * Float and is written as a JSON number, while every other field, cTotalBalance included, is
 * written as a string.
 */
data class CepSpeiHistory(
    @field:Json(name = "status") var status: String = "",
    @field:Json(name = "type") var type: String = "",
    @field:Json(name = "amount") var amount: Float = 0f,
    @field:Json(name = "cTotalBalance") var cTotalBalance: String = "",
    @field:Json(name = "mpsTransactionIdOrig") var mpsTransactionIdOrig: String = "",
    @field:Json(name = "creationTime") var creationTime: String = "",
    @field:Json(name = "success") var success: String = "",
    @field:Json(name = "label1") var label1: String = "",
    @field:Json(name = "label2") var label2: String = "",
    @field:Json(name = "applyClarification") var applyClarification: String = "",
    @field:Json(name = "speiCode") var speiCode: String = "",
    @field:Json(name = "destBankId") var destBankId: String = "",
    @field:Json(name = "sourceBankId") var sourceBankId: String = "",
    @field:Json(name = "destIdentifier") var destIdentifier: String = "",
    @field:Json(name = "accessMethod") var accessMethod: String = ""
)
