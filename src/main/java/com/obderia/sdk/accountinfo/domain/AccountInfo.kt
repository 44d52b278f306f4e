/*
 * Holds an account's banking and personal details as one immutable value, with Moshi filling each
 * property from the JSON key named in its annotation.
 */
package com.obderia.sdk.accountinfo.domain

import com.squareup.moshi.Json

/**
 * Every property is a nullable String, so a key the JSON omits or sets to null is held as null;
 * dates and numbers stay text and are not checked.
 */
data class AccountInfo(

    @Json(name = "account") val account: String?,
    @Json(name = "bank") val bank: String?,
    @Json(name = "bankId") val bankId: String?,
    @Json(name = "birthState") val birthState: String?,
    @Json(name = "cardNumber") val cardNumber: String?,
    @Json(name = "clabe") val clabe: String?,
    @Json(name = "curp") val curp: String?,
    @Json(name = "dateOfBirth") val dateOfBirth: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "fullName") val fullName: String?,
    @Json(name = "fundingAccount") val fundingAccount: String?,
    @Json(name = "gender") val gender: String?,
    @Json(name = "mobileSpei") val mobileSpei: String?,
    @Json(name = "msisdn") val msisdn: String?,
    @Json(name = "shortName") val shortName: String?

) {

}
