/*
 * Carries app, location and subscriber fields for a promotions request.
 */
package com.zensavan.claro.pay.benefits.domain

data class PromotionsRequest(
    val appVersion: String,
    val externalId: String,
    val latitude: Double,
    val longitude: Double,
    val msisdn: String,
    val platform: String,
)
