/*
 * Turns email validation outcomes into alerts: errors go to situation 404 and results to situation
 * 10, with a null result shown as the text "null".
 */
package com.zensavan.claro.pay.wallet.viewmodel

import com.obderia.sdk.core.Callback

internal class ValidateEmailCallback(
    private val viewModel: WalletViewModel
) : Callback<String?> {

    override fun onError(error: Throwable) {
        viewModel.showAlert(404, error.message)
    }

    override fun onResult(result: String?) {
        viewModel.showAlert(10, result.toString())
    }

}
