package com.zensavan.claro.pay.servicespay.viewmodels

import com.obderia.sdk.core.utils.Result

/**
 * Shared no-op callback for calls whose outcome is ignored.
 */
object EmptyResultHandler:(Result<String>) -> Unit {
    override fun invoke(result: Result<String>) {
        // The result is not used.
    }

}
