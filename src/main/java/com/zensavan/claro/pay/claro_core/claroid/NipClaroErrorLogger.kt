/*
 * Logs the error's message, or an empty string when it has none.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.obderia.sdk.utils.TLog

internal object NipClaroErrorLogger : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        TLog.e("Error message NIP", it.message ?: "")
    }
}
