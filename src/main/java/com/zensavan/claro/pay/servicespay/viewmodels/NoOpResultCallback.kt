package com.zensavan.claro.pay.servicespay.viewmodels

import com.obderia.sdk.core.utils.Result

/**
 * Result handler that deliberately does nothing with the result.
 */
internal object NoOpResultCallback : (Result<String>) -> Unit {
    override fun invoke(result: Result<String>) {
        // No-op callback for register latest transaction request.
    }
}
