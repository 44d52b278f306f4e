/*
 * Carries the zip code that the district lookup use case forwards.
 */
package com.zensavan.claro.pay.credit_onboarding.domain

data class DistrictRequest(
    val zipCode: String
)
