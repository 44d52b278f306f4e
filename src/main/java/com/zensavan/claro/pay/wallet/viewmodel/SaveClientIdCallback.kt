/*
 * Reports the result of storing the client id: success shows alert situation 20, a
 * NoInternetException shows situation 8, and any other error shows situation 7.
 */
package com.zensavan.claro.pay.wallet.viewmodel

import com.obderia.sdk.core.Callback
import com.obderia.sdk.utils.NoInternetException

internal class SaveClientIdCallback(
    private val viewModel: WalletViewModel
) : Callback<String?> {

    override fun onResult(result: String?) {
        viewModel.showAlert(situation = 20)
    }

    override fun onError(error: Throwable) {
        if (error is NoInternetException) {
            viewModel.showAlert(situation = 8)
        } else viewModel.showAlert(situation = 7)
    }
}
