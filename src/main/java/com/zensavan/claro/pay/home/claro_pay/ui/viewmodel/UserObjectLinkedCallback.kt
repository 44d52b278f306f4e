package com.zensavan.claro.pay.home.claro_pay.ui.viewmodel

import com.obderia.sdk.core.Callback

/**
 * Retries loading the linked user object after signing in.
 */
class UserObjectLinkedCallback(private val viewModel: HomeViewModel) : Callback<String> {
    /**
     * A failed sign in shows the sign-in error instead of retrying.
     */
    override fun onError(throwable: Throwable) {
        viewModel.showErrorSignin()
    }

    override fun onResult(result: String) {
        // Retrying after sign in can loop if the linked object still needs a session.
        viewModel.getUserObjectLinked()
    }
}
