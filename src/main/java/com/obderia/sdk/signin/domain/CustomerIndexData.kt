/*
 * Moshi-mapped customer index payload, nesting account entries and optional biometric info.
 */
package com.obderia.sdk.signin.domain

import com.squareup.moshi.Json

/**
 * Constructor defaults give an empty accounts list and a null biometricInfo; the four var
 * properties can be changed after creation.
 */
data class CustomerIndexData(
    @Json(name = "accounts")
    val accounts: List<CustomerIndexAccount> = arrayListOf(),
    @Json(name = "bankId")
    val bankId: String,
    @Json(name = "idBd")
    val idBd: Int,
    @Json(name = "identifier")
    val identifier: String,
    @Json(name = "msisdn")
    val msisdn: String,
    @Json(name = "status")
    var status: Boolean,
    @Json(name="sdk")
    var sdk: String,
    @Json(name="registeredCards")
    var registeredCards: Boolean,
    @Json(name="biometricInfo")
    var biometricInfo: ConsumerBiometricsInfo? = null
)
