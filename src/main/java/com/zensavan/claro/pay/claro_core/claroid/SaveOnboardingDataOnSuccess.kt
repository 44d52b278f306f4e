/*
 * Hands a non-null message to callback.onResult; when the message is null the callback is never
 * called.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.obderia.sdk.core.Callback

class SaveOnboardingDataOnSuccess(
    private val callback: Callback<String>
) : (String?) -> Unit {

    override fun invoke(message: String?) {
        message?.let {
            callback.onResult(it)
        }
    }
}
