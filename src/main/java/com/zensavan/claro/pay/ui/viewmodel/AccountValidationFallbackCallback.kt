/*
 * Has the same shape as the account validation callback: a string result triggers the validation
 * action, and errors produce no call.
 */
package com.zensavan.claro.pay.ui.viewmodel

import com.obderia.sdk.core.Callback

class AccountValidationFallbackCallback(
    private val callbackValidation: () -> Unit
) : Callback<String> {
    override fun onResult(result: String) {
        callbackValidation()
    }

    override fun onError(throwable: Throwable) {
    }
}
