/*
 * A callback for the N2 account check that hides the account manager's loader when asked and
 * stores a non-null answer in AccountManagerBaseViewModel.currentUserHasN2. It then shows the
 * micro fronts for actionValue. When the answer is true and actionValue is 2, it first runs the
 * view model's hasN2 check and shows them from that check's callback.
 */
package com.zensavan.claro.pay.home.claro_pay.ui.viewmodel

import com.zensavan.claro.pay.claro_core.manager.AccountManagerBaseViewModel

class ValidateAccountN2Callback(
    private val mustShowLoader: Boolean,
    private val accountManagerViewModel: AccountManagerBaseViewModel,
    private val actionValue: Int,
    private val viewModel: HomeViewModel,
    private val mustShowLoaderN2: Boolean
) : (Boolean?) -> Unit {
    override fun invoke(hasN2: Boolean?) {
        if (mustShowLoader)
            accountManagerViewModel.hideLoader()
        hasN2?.let { it ->
            AccountManagerBaseViewModel.currentUserHasN2 = it
            if (it)
                if (actionValue == 2)
                    viewModel.hasN2(mustShowLoaderN2) {
                        viewModel.showMicroFronts(actionValue)
                    }
                else
                    viewModel.showMicroFronts(actionValue)
            else
                viewModel.showMicroFronts(actionValue)
        } ?: null.let {
            if (it == true)
                if (actionValue == 2)
                    viewModel.hasN2(mustShowLoaderN2) {
                        viewModel.showMicroFronts(actionValue)
                    }
                else
                    viewModel.showMicroFronts(actionValue)
            else
                viewModel.showMicroFronts(actionValue)
        }
    }
}
