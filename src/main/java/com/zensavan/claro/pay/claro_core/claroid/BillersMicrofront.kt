package com.zensavan.claro.pay.claro_core.claroid

import com.bradelor.microapps.ActivityWrapper

/**
 * A PAYMENT_SERVICE_MA request from a micro-front: where the payment comes from (a
 * TelmexPaymentOrigin name), the screen to show it in, and the charge to cancel if any.
 */
data class BillersMicrofront(
    val origen: String? = null,
    val activityWrapper: ActivityWrapper? = null,
    val authorizationIdToCancelCharge: String? = null
)
