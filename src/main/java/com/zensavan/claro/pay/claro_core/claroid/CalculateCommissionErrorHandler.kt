/*
 * Turns a thrown error into a call on the commission callback, with success false, no response
 * model, and the error itself.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.zensavan.claro.pay.claro_core.t1pagos.data.model.response.CalculateCommissionResponse

internal class CalculateCommissionErrorHandler(
    private val callback: (Boolean, CalculateCommissionResponse?, Throwable?) -> Unit,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        callback(false, null, error)
    }
}
