/*
 * A function object that calls the view model's attemptGetPin when invoked.
 */
package com.zensavan.claro.pay.ui.viewmodel

internal class AttemptGetPinAction(private val viewModel: MainViewModel) : () -> Unit {
    override fun invoke() { viewModel.attemptGetPin() }
}
