/*
 * Passes non-null messages to callback.onResult; a null message is dropped without calling the
 * callback.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.obderia.sdk.core.Callback

class SaveCustomerOnSuccess(
    private val callback: Callback<String>
) : (String?) -> Unit {
    override fun invoke(message: String?) {
        message?.let { callback.onResult(it) }
    }
}
