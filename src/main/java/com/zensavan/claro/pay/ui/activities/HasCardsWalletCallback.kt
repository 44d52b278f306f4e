/*
 * Opens the wallet when the has-cards check returns true. On false or on error, it asks the view
 * model for the NIP status and lets WalletNipStatusCallback choose between the wallet and the
 * invitation flow.
 */
package com.zensavan.claro.pay.ui.activities

import com.obderia.sdk.core.Callback

internal class HasCardsWalletCallback(
    private val activity: MainActivity
) : Callback<Boolean> {
    override fun onResult(result: Boolean) {
        if (result) {
            activity.showWallet()
        } else {
            activity.viewModel.hasCompleteNIP(
                WalletNipStatusCallback(activity)
            )
        }
    }

    override fun onError(throwable: Throwable) {
        activity.viewModel.hasCompleteNIP(
            WalletNipStatusCallback(activity)
        )
    }
}
