/*
 * Request payload for the rules endpoint; every field is a string.
 */
package com.zensavan.claro.pay.withdrawal.domain.entities.response

data class FundRulesBody (
    val appVersion: String,
    val externalId: String,
    val latitude: String,
    val longitude: String,
    val msisdn: String,
    val platform: String
)
