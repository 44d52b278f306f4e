/*
 * Moshi-mapped banking reply with a person id, a full name and accounts, which default to empty.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.model

import com.squareup.moshi.Json

class BankingResponse(
    @Json(name = "personLid")
    val personLid: String?,
    @Json(name = "fullName")
    val fullName: String?,
    @Json(name = "accounts")
    val accounts: List<AccountItem> = emptyList()
)
