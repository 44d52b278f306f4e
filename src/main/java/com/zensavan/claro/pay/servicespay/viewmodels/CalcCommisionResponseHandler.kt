/*
 * Bridges the commission calculation callback to a coroutine by resuming the suspended caller with
 * the response.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import com.zensavan.claro.pay.claro_core.t1pagos.data.model.response.CalculateCommissionResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class CalcCommisionResponseHandler(
    val continuation: Continuation<CalculateCommissionResponse?>
) : (Boolean, CalculateCommissionResponse?, Throwable?) -> Unit {
    override fun invoke(error: Boolean, response: CalculateCommissionResponse?, e: Throwable?) {
        // Only the response is passed on, so a failure reaches the caller as whatever response
        // arrived, possibly null.
        this.continuation.resume(response)
    }
}
