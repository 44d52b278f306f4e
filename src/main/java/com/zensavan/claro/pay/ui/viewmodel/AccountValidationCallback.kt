/*
 * Turns a string-result callback into a plain action: every result runs the given validation step,
 * and errors are ignored.
 */
package com.zensavan.claro.pay.ui.viewmodel

import com.obderia.sdk.core.Callback

class AccountValidationCallback(
    private val callbackValidation: () -> Unit
): Callback<String> {
    override fun onResult(result: String) {
        callbackValidation.invoke()
    }

    override fun onError(throwable: Throwable) {

    }
}
