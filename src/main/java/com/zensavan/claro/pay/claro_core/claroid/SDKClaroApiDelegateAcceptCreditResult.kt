package com.zensavan.claro.pay.claro_core.claroid

import com.obderia.sdk.core.Callback

internal class SDKClaroApiDelegateAcceptCreditResult(
    private val callback: Callback<String>
) : (String?) -> Unit {
    override fun invoke(it: String?) {
        // A null result reaches the callback as an error, so the caller always gets an answer.
        it?.let {
            callback.onResult(it)
        } ?: callback.onError(Throwable("Null Object"))
    }
}
