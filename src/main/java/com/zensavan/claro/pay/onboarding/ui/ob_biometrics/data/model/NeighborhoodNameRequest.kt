/*
 * Carries the zip code sent as the neighborhood lookup body.
 */
package com.zensavan.claro.pay.onboarding.ui.ob_biometrics.data.model

data class NeighborhoodNameRequest(
    val zipCode: String
)
