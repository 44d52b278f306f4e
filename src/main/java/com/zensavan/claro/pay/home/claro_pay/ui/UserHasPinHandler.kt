/*
 * Handles the N2 check result: it hides the inline loader if one was shown, then for a non-null
 * result stores it globally and requests customer status through UserHasPinCallback.
 */
package com.zensavan.claro.pay.home.claro_pay.ui

import com.zensavan.claro.pay.claro_core.manager.AccountManagerBaseViewModel

internal class UserHasPinHandler(
    private val mustShowLoader: Boolean,
    private val inlineModel: AccountManagerBaseViewModel,
    private val viewModel: AccountManagerBaseViewModel,
    private val msisdn: String
) : (Boolean?) -> Unit {
    override fun invoke(userHasN2: Boolean?) {
        if (mustShowLoader) {
            inlineModel.hideLoader()
        }
        userHasN2?.let {
            AccountManagerBaseViewModel.currentUserHasN2 = it
            viewModel.hideLoader()
            viewModel.showLoader()
            AccountManagerBaseViewModel.currentUserHasN2 = it
            viewModel.getCustomerStatus(msisdn, UserHasPinCallback(viewModel))
        } ?: run {
            viewModel.hideLoader()
        }
    }
}
