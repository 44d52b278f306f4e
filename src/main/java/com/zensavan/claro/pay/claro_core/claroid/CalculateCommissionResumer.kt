/*
 * Resumes a suspended coroutine with the commission model from the three-argument callback; the
 * success flag and error are ignored, so failures reach it only as null.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.zensavan.claro.pay.claro_core.t1pagos.data.model.response.CalculateCommissionResponse

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class CalculateCommissionResumer(
    private val continuation: Continuation<CalculateCommissionResponse?>,
) : (Boolean, CalculateCommissionResponse?, Throwable?) -> Unit {
    override fun invoke(
        success: Boolean,
        model: CalculateCommissionResponse?,
        error: Throwable?,
    ) {
        continuation.resume(model)
    }
}
