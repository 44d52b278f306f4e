package com.zensavan.claro.pay.home.claro_pay.ui.viewmodel

import com.obderia.sdk.core.Callback

/**
 * Retries the card status check after a successful sign in.
 */
class StartSignInCallback(private val viewModel: HomeViewModel) : Callback<String> {
    /**
     * A failed sign in only hides the loader; the card check is not retried.
     */
    override fun onError(throwable: Throwable) {
        viewModel.hideLoader()
    }

    override fun onResult(result: String) {
        // Restarts the whole check, so a sign in that still yields no user loops back to sign in.
        viewModel.checkCardStatus()
    }
}
