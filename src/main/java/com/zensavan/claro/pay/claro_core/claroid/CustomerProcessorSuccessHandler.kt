/*
 * Forwards a non-null result to the Callback's onResult without logging. A null result is ignored
 * silently.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.obderia.sdk.core.Callback

private class CustomerProcessorSuccessHandler(private val callback: Callback<String>) :
    Function1<String?, Unit> {
    override fun invoke(result: String?) {
        result?.let {
            callback.onResult(result)
        }

    }

}
