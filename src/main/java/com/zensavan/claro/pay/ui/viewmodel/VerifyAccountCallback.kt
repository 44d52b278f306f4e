/*
 * Reduces an integer account check result to either 2 or 0 before passing it on.
 */
package com.zensavan.claro.pay.ui.viewmodel

import com.obderia.sdk.core.Callback

class VerifyAccountCallback(
    private val callback: (Int) -> Unit
) : Callback<Int> {
    override fun onResult(result: Int) {
        // Only 2 passes through unchanged; for example, 1 and 5 both become 0.
        if (result == 2) {
            callback.invoke(2)
        } else {
            callback.invoke(0)
        }
    }

    /**
     * Errors are reported as 0.
     */
    override fun onError(throwable: Throwable) {
        callback.invoke(0)
    }
}
