/*
 * Moshi model for one account entry as it appears in JSON.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.model

import com.squareup.moshi.Json

/**
 * All properties are non-null; the JSON key clabe is bound to accountLclabeid, while every other
 * key matches its property name.
 */
data class AccountItem(
    @Json(name = "registrationTime")
    val registrationTime: Long,
    @Json(name = "number")
    val number: String,
    @Json(name = "bankId")
    val bankId: String,
    @Json(name = "accountLid")
    val accountLid: String,
    @Json(name = "registration")
    val registration: Boolean,
    @Json(name = "optionOnboarding")
    val optionOnboarding: String,
    @Json(name = "bankName")
    val bankName: String,
    @Json(name = "activation")
    val activation: Boolean,
    @Json(name = "clabe")
    val accountLclabeid: String
)
