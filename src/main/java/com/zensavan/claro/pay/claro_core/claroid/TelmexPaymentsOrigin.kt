package com.zensavan.claro.pay.claro_core.claroid

/**
 * The origin (a TelmexPaymentOrigin name) of the payment a micro-front started last.
 */
object TelmexPaymentsOrigin {
    var origin: String = ""
}
