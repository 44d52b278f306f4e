/*
 * Adapts a GroupOperations callback into a plain error handler that forwards each Throwable
 * unchanged to the callback's onError.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import com.zensavan.claro.pay.claro_core.claroid.data.model.GroupOperations
import com.obderia.sdk.core.Callback

private class GetOperationsOnError(private val callback: Callback<GroupOperations>) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        callback.onError(error)
    }
}

/**
 * Returns the private adapter typed as a plain function, so callers never depend on the class
 * itself.
 */
internal fun getOperationsError(callback: Callback<GroupOperations>): (Throwable) -> Unit = GetOperationsOnError(callback)
