/*
 * Defers a call to attemptGetPinAccountDataInfo and carries the continuation to pass to it.
 */
package com.zensavan.claro.pay.ui.viewmodel

internal class AttemptGetPinAccountDataInfoAction(
    private val viewModel: MainViewModel,
    private val continueDataAccount: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        viewModel.attemptGetPinAccountDataInfo(continueDataAccount)
    }
}
