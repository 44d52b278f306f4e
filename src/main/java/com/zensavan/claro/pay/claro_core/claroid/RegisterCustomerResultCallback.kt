/*
 * Passes non-null results to the wrapped callback's onResult; null results are dropped.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.obderia.sdk.core.Callback

internal class RegisterCustomerResultCallback(
    private val callback: Callback<String>
) : (String?) -> Unit {
    override fun invoke(t: String?) {
        t?.let(callback::onResult)
    }
}
