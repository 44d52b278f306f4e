package com.zensavan.claro.pay.claro_core.claroid

import com.bradelor.microapps.ActivityWrapper

/**
 * A PAYMENT_SERVICE request: the screen to show the payment in, the service and the merchant.
 */
data class Billers(
    val activityWrapper: ActivityWrapper? = null,
    val service: String? = null,
    val merchant: String? = null
)
