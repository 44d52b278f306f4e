/*
 * First step of a PIN check: once the preceding string call succeeds, it asks the model for the
 * current user session and hands the result to a PinSessionHandler carrying the same PIN and
 * callback.
 */
package com.zensavan.claro.pay.ui.viewmodel

import com.obderia.sdk.core.Callback

class PinSessionCallback(
    private val model: MainViewModel,
    private val pin: String,
    private val callback: (String, Int) -> Unit
) : Callback<String> {
    /**
     * On failure only the loader is hidden; the caller's callback is not invoked.
     */
    override fun onError(throwable: Throwable) {
        model.hideLoader()
    }

    override fun onResult(result: String) {
        model.checkUserSession(
            PinSessionHandler(
                model,
                pin,
                callback
            )
        )
    }
}
