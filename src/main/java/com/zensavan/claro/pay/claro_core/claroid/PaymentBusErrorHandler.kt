/*
 * Error callback that wraps any throwable in a payment-exception response message inside a Single,
 * returning nothing.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.observables.Single

internal object PaymentBusErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Single(ResponseMessage("RESPONSE_PAYMENT_EXCEPTION", null, it))
    }
}
