/*
 * Wraps ConfirmCreditViewModel.newInstance() as a function object for places that expect a creator
 * lambda.
 */
package com.zensavan.claro.pay.credit.ui.confirm

import com.zensavan.claro.pay.credit.viewmodel.ConfirmCreditViewModel

/**
 * Creates the [ConfirmCreditViewModel].
 */
private object ConfirmCreditViewModelProvider : () -> ConfirmCreditViewModel {
    override fun invoke() = ConfirmCreditViewModel.newInstance()
}
