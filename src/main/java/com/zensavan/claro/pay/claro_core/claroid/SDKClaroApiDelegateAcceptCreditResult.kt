package com.zensavan.claro.pay.claro_core.claroid

import com.obderia.sdk.core.Callback

internal class SDKClaroApiDelegateAcceptCreditResult(
    private val callback: Callback<String>
) : (String?) -> Unit {
    override fun invoke(it: String?) {
        // A null result is dropped, so the callback receives neither a result nor an error.
        it?.let {
            callback.onResult(it)
        }
    }
}
