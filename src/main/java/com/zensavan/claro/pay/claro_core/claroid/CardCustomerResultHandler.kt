/*
 * Forwards a non-null result to the callback; on null, no callback method is called at all.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.obderia.sdk.core.Callback

internal class CardCustomerResultHandler(
    private val callback: Callback<String>,
) : (String?) -> Unit {
    override fun invoke(result: String?) {
        result?.let {
            callback.onResult(it)
        }
    }
}
