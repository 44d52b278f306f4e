/*
 * Logs the success flag at error level, then passes it unchanged to the wrapped next handler.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.obderia.sdk.utils.TLog

internal class NipClaroSuccessLogger(private val next: (Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        TLog.e("SUCCESS NIP", success.toString())
        next(success)
    }
}
