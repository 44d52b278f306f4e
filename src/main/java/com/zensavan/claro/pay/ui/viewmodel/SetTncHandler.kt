/*
 * Forwards each TncEvent it receives, unchanged, to MainViewModel.onTncEvent.
 */
package com.zensavan.claro.pay.ui.viewmodel

import com.zensavan.claro.pay.domain.SetTncUseCase

class SetTncHandler(private val viewModel: MainViewModel) : (SetTncUseCase.TncEvent)->Unit {
    override fun invoke(p0: SetTncUseCase.TncEvent) {
        viewModel.onTncEvent(p0)
    }

}
