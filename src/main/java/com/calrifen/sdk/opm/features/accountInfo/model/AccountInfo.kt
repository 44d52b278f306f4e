/*
 * Moshi model for account details. Every property is nullable, so a key missing from the JSON
 * leaves that property null.
 */
package com.calrifen.sdk.opm.features.accountInfo.model

import com.squareup.moshi.Json

data class AccountInfo(
    @field:Json(name = "account") val account: String?,
    @field:Json(name = "bank") val bank: String?,
    @field:Json(name = "bankId") val bankId: String?,
    @field:Json(name = "birthState") val birthState: String?,
    @field:Json(name = "cardNumber") val cardNumber: String?,
    @field:Json(name = "clabe") val clabe: String?,
    @field:Json(name = "curp") val curp: String?,
    @field:Json(name = "dateOfBirth") val dateOfBirth: String?,
    @field:Json(name = "email") val email: String?,
    @field:Json(name = "fullName") val fullName: String?,
    @field:Json(name = "fundingAccount") val fundingAccount: String?,
    @field:Json(name = "gender") val gender: String?,
    @field:Json(name = "mobileSpei") val mobileSpei: String?,
    @field:Json(name = "msisdn") val msisdn: String?,
    @field:Json(name = "shortName") val shortName: String?
)
