/*
 * Failure handler for the phone-number change step that hides the account view model's loader and
 * does nothing else, whatever the throwable is.
 */
package com.zensavan.claro.pay.ui.viewmodel

import com.zensavan.claro.pay.claro_core.manager.AccountManagerBaseViewModel

internal class StepChangeMsisdnErrorHandler(private val accountViewModel : AccountManagerBaseViewModel, private val mainViewModel: MainViewModel) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        accountViewModel.hideLoader()
    }
}
