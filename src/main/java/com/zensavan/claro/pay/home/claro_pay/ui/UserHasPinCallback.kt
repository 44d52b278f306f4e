/*
 * Handles the customer status request: the loader is hidden either way, and on success the shared
 * currentUserHasPin flag is set.
 */
package com.zensavan.claro.pay.home.claro_pay.ui

import com.zensavan.claro.pay.claro_core.manager.AccountManagerBaseViewModel
import com.obderia.sdk.core.Callback

internal class UserHasPinCallback(private val viewModel: AccountManagerBaseViewModel) :
    Callback<Int> {

    /**
     * On error the pin flag keeps its previous value.
     */
    override fun onError(throwable: Throwable) {
        viewModel.hideLoader()
    }

    override fun onResult(result: Int) {
        viewModel.hideLoader()
        // Status 5 means the customer has a NIP configured
        AccountManagerBaseViewModel.currentUserHasPin = result == 5
    }
}
