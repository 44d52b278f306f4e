/*
 * Receives the response of a NIP check and hides the model's loader before anything else. It then
 * shows an alert on error, or passes a success flag and the response code onward.
 */
package com.zensavan.claro.pay.ui.viewmodel

import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.PlainResponse

class NipValidationCallback(
    private val model: MainViewModel,
    private val continueFlow: (Boolean, Int) -> Unit
) : Callback<PlainResponse> {
    override fun onError(throwable: Throwable) {
        model.hideLoader()
        model.showAlert()
    }

    override fun onResult(result: PlainResponse) {
        model.hideLoader()
        // A code of 0 is forwarded as success; any other code, such as 3, becomes
        // continueFlow(false, 3).
        if (result.code == 0) {
            continueFlow(true, result.code)
        } else {
            continueFlow(false, result.code)
        }
    }
}
